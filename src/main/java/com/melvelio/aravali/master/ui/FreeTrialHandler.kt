/*
 * Applies a free trial response and decides whether to show the full-page free trial. The response
 * is always stored globally first. Restyling and any popup happen only for eligible users with the
 * trial enabled, and the popup also needs a non-empty web URL. Two pending-redirect pref flags
 * force a show regardless of today's count. Otherwise the popup appears at most once per calendar
 * day, tracked by a shown-today count and a saved calendar; showFreeTrial then picks the native
 * dialog or a deep link.
 */
package com.melvelio.aravali.master.ui

import prefs.PrefsStore
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.melvelio.aravali.R
import com.melvelio.aravali.model.response.FreeTrialResponse
import app.config.AppConfig
import app.config.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import appdata.AppDataManager
import java.util.Calendar
import java.util.Date

/** Applies the free trial response and, when due, shows the full-page free trial. */
class FreeTrialHandler(
    private val response: FreeTrialResponse,
    private val activity: MasterActivity,
) {
    suspend fun CoroutineScope.run() {
        AppConfig.freeTrialResponse = response
        if (response.freeTrialData?.ftTimer != null) {
            // The timer flag is only ever set to true here, never cleared.
            PrefsStore.putBoolean("free_trial_timer", true)
        }
        val b = activity
        val binding = b.mBinding
        // This return comes after the response is stored, so AppConfig keeps it even for
        // ineligible users.
        if (!AppConfig.isFreeTrialEligible() || !response.enableFreeTrial) {
            return
        }
        binding.ftBg.setBackgroundColor(ContextCompat.getColor(b, R.color.nav_pill_bg))
        binding.fabIv.visibility = View.GONE
        binding.viewStoreTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        // A null or empty URL stops here, after the views have already been restyled.
        if ((response.freeTrialData?.ftWebUrl?.length ?: 0) <= 0) {
            return
        }
        // With no stored date the default -1 gives an instant just before the epoch, which is
        // never the same day as now, so the first run counts as a new day.
        val prevDate = PrefsStore.getLong("full_page_free_trial_shown_date", -1L)
        val prevCalendar = Calendar.getInstance().apply {
            time = Date(prevDate)
        }
        val newCalendar = Calendar.getInstance().apply {
            time = Date()
        }
        val sameDayPopupShown = DateUtils.isSameDay(prevCalendar, newCalendar)
        val popupShowCount = PrefsStore.getInt("full_page_free_trial_shown_today_count", 0)

        // Redeem is checked before payment; either one shows the popup and still bumps the daily
        // count.
        if (PrefsStore.getBoolean("should_redirect_to_redeem", false)) {
            delay(250)
            showFreeTrial("should_redirect_to_redeem")
            AppDataManager.saveCalendar(newCalendar)
            PrefsStore.putInt("full_page_free_trial_shown_today_count", popupShowCount + 1)
        } else if (PrefsStore.getBoolean("should_redirect_to_payment", false)) {
            delay(250)
            showFreeTrial("should_redirect_to_payment")
            AppDataManager.saveCalendar(newCalendar)
            PrefsStore.putInt("full_page_free_trial_shown_today_count", popupShowCount + 1)
        } else {
            if (sameDayPopupShown) {
                // A count of 0 shows once and stores 1; a count of 1 or more skips until the day
                // changes.
                if (popupShowCount < 1) {
                    delay(250)
                    showFreeTrial()
                    AppDataManager.saveCalendar(newCalendar)
                    PrefsStore.putInt("full_page_free_trial_shown_today_count", popupShowCount + 1)
                }
            } else {
                delay(250)
                showFreeTrial()
                AppDataManager.saveCalendar(newCalendar)
                // On a new day the count restarts at 1 rather than incrementing the old value.
                PrefsStore.putInt("full_page_free_trial_shown_today_count", 1)
            }
        }
    }

    /**
     * When showNativeScreen is true the dialog is launched and resetKey is left as it is; only the
     * deep-link path clears it.
     */
    private fun showFreeTrial(resetKey: String? = null) {
        if (response.showNativeScreen == true) {
            activity.launchFreeTrialDialog()
        } else {
            val url = "app://app.example/subscription?fromFreeTrial?=true"
            activity.openedViaDeepLink(Uri.parse(url), source = "home_popup_free_trial")
            resetKey?.let { PrefsStore.putBoolean(it, false) }
        }
    }
}
