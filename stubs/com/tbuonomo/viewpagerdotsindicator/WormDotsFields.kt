// Stands for WormDotsIndicator's private dotIndicatorView (the moving "worm" dot) under the name h
// that compiled callers use: the dots library's own width spring property resizes it, and source
// outside the library reaches it only by reflection.
package com.tbuonomo.viewpagerdotsindicator

import android.widget.ImageView

private val dotIndicatorView = WormDotsIndicator::class.java.getDeclaredField("dotIndicatorView").apply { isAccessible = true }

val WormDotsIndicator.h: ImageView? get() = dotIndicatorView.get(this) as ImageView?
