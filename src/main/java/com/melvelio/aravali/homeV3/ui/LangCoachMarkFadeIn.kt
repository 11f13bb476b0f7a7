/*
 * Fades in the feed's language coach mark by calling ViewBindingAdapters.fadeIn with the arguments
 * 0 and 300L.
 */
package com.melvelio.aravali.homeV3.ui

import com.melvelio.aravali.databinding.FragmentHomeFeedBinding
import views.ViewBindingAdapters

class LangCoachMarkFadeIn(private val binding: FragmentHomeFeedBinding,) {
    suspend fun execute() {
        val langCoachMark = binding.langCoachMark
        ViewBindingAdapters.fadeIn(langCoachMark, 0, 300L)
    }
}
