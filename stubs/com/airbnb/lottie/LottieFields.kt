// Stands for LottieAnimationView's private cacheComposition flag under the name r that compiled
// callers use (whether a raw resource's composition is loaded under its cache key); Lottie has a
// setter for it but no getter, so it is read by reflection.
package com.airbnb.lottie

private val cacheComposition = LottieAnimationView::class.java.getDeclaredField("cacheComposition").apply { isAccessible = true }

val LottieAnimationView.r: Boolean get() = cacheComposition.getBoolean(this)
