/*
 * Returns the host activity's view model store for type 0, its default creation extras for type 1,
 * and otherwise the fragment's arguments, throwing IllegalStateException when those are null.
 */
package com.melvelio.aravali.search.ui

import androidx.fragment.app.Fragment

class FragmentLazyProvider(val fragment: SearchParentFragment, val type: Int) : Function0<Any> {
    override fun invoke(): Any = when (type) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> { val host: Fragment = fragment; (host.arguments ?: throw IllegalStateException("Fragment $host has null arguments")) }
    }
}
