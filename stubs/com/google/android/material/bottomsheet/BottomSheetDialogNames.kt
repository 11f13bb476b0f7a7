/*
 * Material's BottomSheetDialog and BottomSheetBehavior members under the shrunken names compiled
 * callers use: h() is getBehavior(), M(state) is setState(state).
 */
package com.google.android.material.bottomsheet

import android.widget.FrameLayout

fun BottomSheetDialog.h(): BottomSheetBehavior<FrameLayout> = behavior

fun BottomSheetBehavior<*>.M(state: Int) {
    this.state = state
}
