package com.melvelio.aravali.views.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the app's dialog fragments (BaseFragment2 and its subclasses), shown as bottom sheets (their
 * subclasses reach the sheet through the BottomSheetDialog). The Hilt-injected
 * subclasses reach their component through [generatedComponent] and fill their fields in [inject].
 */
open class BaseDialogFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Sets the fields that the dependency graph provides. This base has none; the Hilt subclasses
     * override it and call it from onAttach.
     */
    open fun inject() {
        // Nothing of this class is injected.
    }
}
