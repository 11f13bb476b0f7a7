/*
 * Material's BottomSheetDialog and BottomSheetBehavior members under the shrunken names compiled
 * callers use: h() is getBehavior(), M(state) is setState(state), L(height) is setPeekHeight(height),
 * w(callback) is addBottomSheetCallback(callback).
 */
package com.google.android.material.bottomsheet

import android.widget.FrameLayout

fun BottomSheetDialog.h(): BottomSheetBehavior<FrameLayout> = behavior

fun BottomSheetBehavior<*>.M(state: Int) {
    this.state = state
}

fun BottomSheetBehavior<*>.L(peekHeight: Int) {
    this.peekHeight = peekHeight
}

fun BottomSheetBehavior<*>.w(callback: BottomSheetBehavior.BottomSheetCallback) = addBottomSheetCallback(callback)
