/*
 * Turns one master-screen callback slot into a function object that MasterActivity can hand out.
 * Each instance is fixed to a single action type at construction. invoke casts the parameter to
 * the type that action expects and either forwards it to an activity handler or runs the
 * notification-prompt or update logic inline. The unchecked casts throw ClassCastException when a
 * caller passes the wrong type. Any type not matched by a constant, including ints outside 0 to 6,
 * falls to the update-installed branch, which expects a Boolean.
 */
package com.melvelio.aravali.master.ui

import android.os.Bundle
import android.view.View
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.R
import com.melvelio.aravali.events.RxEvent
import app.events2.EventPayload
import helpers.saveInstallTypePref
import app.core.InstallType
import analytics.AnalyticsTracker
import mlpopup.MlPopupEvent
import navutils.navigateSafelyById

/**
 * MasterActionCallback — dispatches master screen callbacks by [actionType]:
 * rx events, activity results, sale ribbon clicks, network changes,
 * ML popup events, the notification prompt and completed in-app updates.
 */
class MasterActionCallback(
    private val activity: MasterActivity,
    private val actionType: Int,
) : (Any?) -> Any {

    /**
     * The result is whatever the forwarded handler returns; the inline branches return Unit.
     */
    override fun invoke(param: Any?): Any {
        // Running inside with(activity) lets each branch call MasterActivity members such as
        // mBinding and mNavController directly.
        with(activity) {
            return when (actionType) {
                ACTION_RX_EVENT -> handleRxEvent(param as EventPayload)
                ACTION_ACTIVITY_RESULT -> handleActivityResultEvent(param as RxEvent.ActivityResult)
                ACTION_SALE_RIBBON -> onSaleRibbonClicked(param as View)
                ACTION_NETWORK -> handleNetworkConnectivity(param as RxEvent.NetworkConnectivity)
                ACTION_ML_POPUP -> handleMlPopupEvents(param as MlPopupEvent)
                ACTION_NOTIF_CLOSE -> {
                    val view = param as View
                    AnalyticsTracker.createEvent("notification_prompt_cancel_clicked").initSession()
                    mBinding.notificationBar.visibility = View.GONE
                    Unit
                }
                // Like the close branch it hides the bar, then opens settings help with the
                // highlight argument set to notification.
                ACTION_NOTIF_ALLOW -> {
                    val view = param as View
                    AnalyticsTracker.createEvent("notification_prompt_allow_clicked").initSession()
                    mBinding.notificationBar.visibility = View.GONE
                    val bundle = Bundle()
                    bundle.putString("highlight", "notification")
                    mNavController.navigateSafelyById(R.id.settingsHelpFragment, bundle)
                    Unit
                }
                else -> {
                    // Must be a non-null Boolean; false does nothing.
                    val isSuccess = param as Boolean
                    if (isSuccess) {
                        AnalyticsTracker.createEvent("update_installed").initSession()
                        // If no update manager exists the completion call is skipped, but the
                        // event is still logged and the install type saved.
                        mInAppUpdateManager?.completeUpdate()
                        saveInstallTypePref(KukuFMApplication.instance, InstallType.UPDATE)
                    }
                    Unit
                }
            }
        }
    }

    /**
     * No constant covers the update branch, so callers must pass some other int to reach it.
     */
    companion object {
        const val ACTION_RX_EVENT = 0
        const val ACTION_ACTIVITY_RESULT = 1
        const val ACTION_SALE_RIBBON = 2
        const val ACTION_NETWORK = 3
        const val ACTION_ML_POPUP = 4
        const val ACTION_NOTIF_CLOSE = 5
        const val ACTION_NOTIF_ALLOW = 6
    }
}
