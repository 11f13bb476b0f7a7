package com.melvelio.aravali.master.ui

import android.view.animation.Animation

/**
 * The end of one of the master screen's animations; [kind] tells which. Kind 1 is the ribbon's
 * slide-up started by AnimateRibbon: once it ends, the next ribbon animation may run.
 */
class MasterAnimationListener(private val activity: MasterActivity, private val kind: Int) :
    Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        when (kind) {
            1 -> activity.isRibbonAnimationInProgress = false
            else -> throw IllegalArgumentException("No master animation of kind $kind")
        }
    }

    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationRepeat(animation: Animation) = Unit
}
