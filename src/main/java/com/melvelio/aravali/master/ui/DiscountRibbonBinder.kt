/*
 * Fills the discount ribbon in the master activity's binding and decides whether it shows. A
 * logged-in user with the free trial enabled and a non-empty ribbon message gets that message and
 * a CTA with no icon or timer. Otherwise the text, style and timer mode come from the
 * "discount_ribbon_text" flag, with "{x}" replaced by the ribbon message. In that branch a
 * coin-based playing episode hides the ribbon.
 */
package com.melvelio.aravali.master.ui

import app.config.AppConfig
import analytics.FeatureFlags
import com.melvelio.aravali.R
import com.melvelio.aravali.model.response.UserResponse
import views.bindText

class DiscountRibbonBinder(
    private val activity: MasterActivity,
    private val discountRibbonData: UserResponse.DiscountRibbonData?,
    private val showRibbon: Boolean
) {
    fun bind() = with(activity) {
        val freeTrial = AppConfig.freeTrialResponse
        
        if (AppConfig.isUserLoggedIn() && freeTrial?.enableFreeTrial == true && discountRibbonData?.message.isNullOrEmpty().not()) {
            mBinding.discountTextTv.text = discountRibbonData?.message
            mBinding.discountTextTv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            mBinding.discountRibbonView.gone()
            mBinding.discountCtaTv.visible()
            // Falls back to the common "got it" string when the ribbon has no CTA text.
            val text = discountRibbonData?.ctaText ?: getString(com.melvelio.aravali.common.R.string.got_it)
            mBinding.discountCtaTv.text = text
            showHideDiscountRibbon(true)
        } else {
            // Flag value: "<style> | <text> | <timer>", or just the text
            val val2Flag = FeatureFlags.getString("discount_ribbon_text")
            // Example: "type2 | Save {x} | timer_ON" gives style type2, text "Save {x}" and the
            // timer on. A two-part flag leaves the timer off. A flag with no " | " keeps the whole
            // string as the text, with style type1 and the timer off.
            val values = val2Flag.split(" | ")
            var textStyleType = "type1"
            var text = val2Flag
            var timerType = "timer_OFF"
            if (values.size > 1) {
                textStyleType = values[0]
                text = values[1]
                if (values.size > 2) {
                    timerType = values[2]
                }
            }

            mBinding.discountTextTv.bindText(
                text.replace(
                    "{x}",
                    discountRibbonData?.message.orEmpty()
                )
            )
            // Only type1 adds the live-discount icon after the text; other styles leave the view's
            // compound drawables unchanged.
            if (textStyleType.equals(other = "type1", ignoreCase = true)) {
                mBinding.discountTextTv.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_discount_live,
                    0
                )
            }

            if (timerType.equals(other = "timer_ON", ignoreCase = true)) {
                mBinding.apply {
                    val endTimestamp = discountRibbonData?.ribbonTimerTimestamp?.toLong()
                    if (endTimestamp != null) {
                        discountRibbonView.visible()
                        discountCtaTv.gone()
                        val now = System.currentTimeMillis()
                        // The ribbon timestamp is taken as seconds and scaled to milliseconds
                        // before comparing with the clock. Example: an end of 1000 s with now at
                        // 400000 ms leaves 600000 ms.
                        val remainingMillis = (endTimestamp * 1000L) - now
                        DiscountRibbonTimer(remainingMillis, this@apply, discountRibbonData).start()
                    } else {
                        discountRibbonView.gone()
                        discountCtaTv.visible()
                        mBinding.discountCtaTv.text = discountRibbonData?.ctaText
                    }
                }
            } else {
                mBinding.apply {
                    discountRibbonView.gone()
                    discountCtaTv.visible()
                    mBinding.discountCtaTv.text = discountRibbonData?.ctaText
                }
            }

            // A coin-based playing episode always hides the ribbon here. Otherwise the ribbon
            // shows only when it was requested and ribbon data exists.
            val episode = playingEpisodeFlow.value
            if(episode != null && episode.isCoinedBased){
                showHideDiscountRibbon(false)
            } else {
                showHideDiscountRibbon(showRibbon && discountRibbonData != null)
            }
        }
    }
}
