/*
 * Starts the slide_to_top animation on the ribbon layout, after a four-second wait for users the
 * activity flags for delayed visibility, and makes the ribbon and VIP ribbon visible. Under
 * coin-based monetization, a coin-based show or episode hides the discount ribbon. The VIP bonus
 * ribbon is shown last if allowed.
 */
package com.melvelio.aravali.master.ui

import android.view.animation.AnimationUtils
import android.view.visible
import app.config.AppConfig
import kotlinx.coroutines.delay

class RibbonEntranceAnimator(private val activity: MasterActivity) {

    suspend fun animate() = with(activity) {
        if (shouldDelayVisibilityForD1User()) {
            delay(4000)
        }
        AnimationUtils.loadAnimation(this, com.melvelio.aravali.common.R.anim.slide_to_top)
            .apply {
                // Keeps the ribbon at the animation's end state after it finishes.
                fillAfter = true
                setAnimationListener(EmptyAnimationListener())
            }.also {
                mBinding.ribbonLayout.startAnimation(it)
                mBinding.ribbonLayout.visible()
                mBinding.vipRibbon.root.visible()

                val show = playingShowFlow.value
                val episode = playingEpisodeFlow.value
                if (AppConfig.config?.isCoinBasedMonetization == true &&
                    (show?.isCoinedBased == true || (episode?.isCoinedBased == true))
                ) {
                    showHideDiscountRibbon(false)
                }
            }

        if (activity.shouldShowVipRibbon()) {
            activity.showVipBonusRibbon()
        }
    }
}
