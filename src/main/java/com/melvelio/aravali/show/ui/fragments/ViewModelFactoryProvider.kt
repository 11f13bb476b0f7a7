/*
 * Supplies a ViewModel factory for ShowCastAndCrewFragment and can be passed as a factory-producer
 * lambda. It uses the default factory of the lazily resolved owner when there is one, and
 * otherwise the fragment's own default factory.
 */
package com.melvelio.aravali.show.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: ShowCastAndCrewFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val kind: Int
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return when (kind) {
            0 -> resolveActivityFactory(ownerLazy)
            else -> resolveActivityFactory(ownerLazy)
        }
    }

    private fun resolveActivityFactory(
        owner: Lazy<ViewModelStoreOwner>
    ): ViewModelProvider.Factory {
        // An owner that does not implement HasDefaultViewModelProviderFactory gives null here and
        // takes the fallback.
        val vmOwner = owner.value as? HasDefaultViewModelProviderFactory
        return vmOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
