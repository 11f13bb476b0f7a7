/*
 * Rotates the search hint text through a list of suggestions on a coroutine, keeping the current
 * position on the fragment so a restarted rotation resumes where the last one stopped.
 */
package com.melvelio.aravali.search.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import bindings.SearchParentBinding

// cycles the search hint through the suggestions while the scope is active
suspend fun CoroutineScope.searchSuggestionRotator(binding: SearchParentBinding, list: ArrayList<CharSequence>, fragment: SearchParentFragment) {
    // The first suggestion appears after 2 seconds and each following one 5 seconds later; e.g.
    // with three entries starting at index 0, the hint shows entries 0, 1, 2, 0 at 2, 7, 12 and 17
    // seconds.
    delay(2000L)
    while (isActive) {
        val i = fragment.searchSuggestionCurrentIndex
        // An empty list, or a stored index beyond a list that has shrunk, throws
        // IndexOutOfBoundsException here.
        val ch = list[i]
        binding.searchHintText.setText(ch)
        fragment.searchSuggestionCurrentIndex++
        if (fragment.searchSuggestionCurrentIndex >= list.size) fragment.searchSuggestionCurrentIndex = 0
        delay(5000L)
    }
}
