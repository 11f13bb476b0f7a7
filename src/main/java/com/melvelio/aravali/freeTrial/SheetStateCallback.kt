/*
 * Bottom-sheet callback that acts only on the dragging state, passing the expanded-state constant
 * to the behavior it was built with.
 */
package com.melvelio.aravali.freeTrial

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Puts the sheet back into the expanded state as soon as the user starts dragging it.
class SheetStateCallback(
    private val behavior: BottomSheetBehavior<*>,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    /**
     * Slide progress needs no handling; only state changes matter here.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
