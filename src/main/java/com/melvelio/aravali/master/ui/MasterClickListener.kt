/*
 * Handles the master screen's click actions through a single View.OnClickListener type whose
 * action is fixed by clickType at construction. onClick runs inside the activity's scope. Four
 * constants select the update popup, an app relaunch, opening the store from the VIP ribbon or
 * closing that ribbon. Any other value is treated as the offline mode popup, which logs an event
 * and goes to library downloads.
 */
package com.melvelio.aravali.master.ui

import android.content.Intent
import android.view.View
import com.melvelio.aravali.R
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.views.activities.SplashActivity
import analytics.AnalyticsTracker
import appdata.AppDataManager

/**
 * MasterClickListener — click listener for the master screen, dispatching on [clickType]:
 * update popup, app relaunch, VIP ribbon store/close and the offline mode popup.
 */
class MasterClickListener(
    private val activity: MasterActivity,
    private val clickType: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(activity) {
            when (clickType) {
                CLICK_UPDATE_POPUP -> onUpdatePopupClick(v)
                CLICK_RELAUNCH -> {
                    val intent = Intent(this, SplashActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK removes the current task's activities, so
                    // SplashActivity starts as the new root.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out)
                }
                CLICK_VIP_STORE -> {
                    val meta = SubscriptionMeta("vip_ribbon")
                    // A missing user or shop URL passes null as coinStoreUrl.
                    val storeUrl = AppDataManager.getUser()?.coinShopUrl
                    addStoreFragment(coinStoreUrl = storeUrl, isSubscription = true, meta = meta)
                    AnalyticsTracker.createEvent("vip_ribbon_clicked").initSession()
                }
                CLICK_VIP_CLOSE -> {
                    // Records the manual close on the activity before hiding the ribbon.
                    isVipBonusRibbonClosedManually = true
                    hideVipBonusRibbon()
                }
                else -> {
                    // Any clickType other than 0 to 3 lands here.
                    AnalyticsTracker.createEvent("offline_mode_popup_clicked").initSession()
                    navigateToLibraryDownloads()
                }
            }
        }
    }

    companion object {
        const val CLICK_UPDATE_POPUP = 0
        const val CLICK_RELAUNCH = 1
        const val CLICK_VIP_STORE = 2
        const val CLICK_VIP_CLOSE = 3
    }
}
