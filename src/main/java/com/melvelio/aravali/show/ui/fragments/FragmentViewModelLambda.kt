/*
 * Supplies either a ViewModelStore or CreationExtras from a lazily resolved owner, chosen by kind.
 */
package com.melvelio.aravali.show.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentViewModelLambda(
    private val owner: Lazy<Any?>,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            // Even kinds 0 through 28 give the store. Any other kind gives the owner's default
            // extras, or CreationExtras.Empty when the owner has no default factory.
            0, 2, 4,
            6, 8, 10,
            12, 14, 16,
            18, 20, 22,
            24, 26, 28 -> (owner.value as ViewModelStoreOwner).viewModelStore
            else -> (owner.value as ViewModelStoreOwner).let { vs: ViewModelStoreOwner ->
                (vs as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
