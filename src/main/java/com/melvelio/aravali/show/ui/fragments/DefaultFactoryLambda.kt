/*
 * Resolves a ViewModel factory lazily: each call reads the owner and uses its default factory if
 * it has one. Otherwise it falls back to the ShowReviewsFragment's default factory.
 */
package com.melvelio.aravali.show.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryLambda(
    private val f: ShowReviewsFragment,
    private val owner: Lazy<ViewModelStoreOwner?>,
    private val type: Int
) : () -> ViewModelProvider.Factory? {
    override fun invoke(): ViewModelProvider.Factory? = run {
        // Both branches are identical, so every value of type yields the same factory.
        when (type) {
            0 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: f.defaultViewModelProviderFactory

            else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: f.defaultViewModelProviderFactory
        }
    }
}
