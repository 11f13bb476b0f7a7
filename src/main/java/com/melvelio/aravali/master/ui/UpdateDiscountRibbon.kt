/*
 * Sets the discount ribbon's visibility from a flag, using GONE when hidden so it takes no layout
 * space, and sends a viewed event on every call made with the flag set.
 */
package com.melvelio.aravali.master.ui

import analytics.AnalyticsTracker
import android.view.View
import kotlinx.coroutines.CoroutineScope

/** Show or hide the discount ribbon. Tracks analytics on show. */
internal class UpdateDiscountRibbon(private val activity: MasterActivity, private val visible: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val view = activity.mBinding.discountRibbonFl
        view.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            AnalyticsTracker.createEvent("discount_ribbon_viewed").send()
        }
    }
}
