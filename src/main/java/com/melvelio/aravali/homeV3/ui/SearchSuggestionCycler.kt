/*
 * Cycles the search bar's suggestion text every five seconds, after a two-second delay at the
 * start. The current position lives in the fragment's searchSuggestionCurrentIndex, so a new
 * cycler resumes where the last one stopped.
 */
package com.melvelio.aravali.homeV3.ui

import android.text.SpannableString
import databinding.HomeFeedBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class SearchSuggestionCycler(
    private val binding: HomeFeedBinding,
    private val suggestions: ArrayList<SpannableString>,
    private val fragment: HomeFeedFragment
) {

    // Rotates the search bar hint through the suggestions while the scope is active
    suspend fun run(scope: CoroutineScope) {
        delay(2000)
        while (scope.isActive) {
            binding.tvSearchSuggestion.setText(suggestions[fragment.searchSuggestionCurrentIndex])
            fragment.searchSuggestionCurrentIndex += 1
            // Wraps back to the start: with three suggestions, the shown indices go 0, 1, 2, 0.
            if (fragment.searchSuggestionCurrentIndex >= suggestions.size) {
                fragment.searchSuggestionCurrentIndex = 0
            }
            delay(5000)
        }
    }
}
