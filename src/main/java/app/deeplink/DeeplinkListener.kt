/*
 * Reacts to SharedPreferences changes by logging each trigger. For the deeplink key, it saves a
 * non-blank value as the deferred deeplink only when none is stored yet. On that first save it
 * also writes the user origin and the campaign flag to PrefsStore, then unregisters the app's
 * listener, so later writes are not saved by it. Every deeplink-key change, blank or not, ends
 * with a log line and an event carrying the time since launchTime.
 */
package app.deeplink

import A8.cwi.hbQNhOvzwIk
import analytics.Analytics
import android.content.SharedPreferences
import android.net.Uri
import com.melvelio.aravali.KukuFMApplication
import logging.Logs
import nj.TE.oxQMkzpdfA
import storage.AppPrefs
import storage.PrefsStore

/**
 * Listens for a deferred deep link written to SharedPreferences under the
 * "deeplink" key and stores it as the app's deferred deeplink.
 */
class DeeplinkListener(
    val app: KukuFMApplication,
    val launchTime: Long
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        // Logged for every changed key, including keys other than deeplink.
        Analytics.event("gads_ddl_listener_triggered")
            .addProperty(key, "key")
            .logAppOpen()
        if (key == "deeplink") {
            val deeplinkUrl = prefs.getString(key, null)
            if (!deeplinkUrl.isNullOrBlank()) {
                if (AppPrefs.getDeferredDeeplink().isBlank()) {
                    AppPrefs.setDeferredDeeplink(deeplinkUrl)
                    PrefsStore.putString("user_origin", "google")

                    try {
                        val uri = Uri.parse(deeplinkUrl)
                        uri?.getQueryParameter("lang")
                        // Reset the campaign CU played flag for the deferred deeplink
                        PrefsStore.putBoolean("is_campaign_cu_played", false)
                    } catch (e: Exception) {
                        // Only a throw from parsing lands here; the stored deeplink and origin
                        // stay written.
                        Analytics.event("gads_ddl_parse_error")
                            .addProperty(deeplinkUrl, "deeplink_url")
                            .addProperty(app.isFirstTime, "is_first_time")
                            .addProperty("listener", "source")
                            .logAppOpen()
                    }

                    // Detach listener — we got what we need
                    app.deeplinkPrefs?.unregisterOnSharedPreferenceChangeListener(app.deeplinkListener)
                }
            }
            // Measured against the wall clock, so launchTime must be a System.currentTimeMillis
            // value; for example, a launch at 1000 and a change at 4500 report 3500.
            val timeElapsed = System.currentTimeMillis() - launchTime
            Logs.tree.log("KukuFMApplication", "Google Deferred Deeplink $deeplinkUrl${oxQMkzpdfA.ruKHLeS}$timeElapsed")
            Analytics.event("gads_ddl_processed")
                .addProperty(deeplinkUrl.toString(), "deeplink_url")
                .addProperty(app.isFirstTime, "is_first_time")
                .addProperty(timeElapsed.toString(), hbQNhOvzwIk.oXnK)
                .addProperty("listener", "source")
                .logAppOpen()
        }
    }
}
