/*
 * Sends play-milestone analytics events for a part that is not play-locked. A bytes event goes out
 * on every call when the show's content type slug is "bytes". An install-day event and a lifetime
 * event are each sent at most once, guarded by their own PrefsStore flag.
 */
package app.analytics2

import prefs.PrefsStore
import analytics.AnalyticsTracker
import appdata.AppDataManager
import app.config.AppConfig
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MediaPlayedTracker(
    private val mPart: CUPart,
    private val mShow: Show?
) {

    fun track() {
        if (!mPart.isPlayLocked) {
            mShow?.contentType?.slug?.let {
                // No preference flag guards this event, so it is created on every call for bytes
                // content.
                if (it == "bytes") {
                    AnalyticsTracker.createEvent("bytes_listened_10_mins")
                        .initSession()
                }
            }
        }
        if (!mPart.isPlayLocked) {
            try {
                if (!PrefsStore.getBoolean("first_d0_10_min_media_played_event_send", false)) {
                    val installed_user_current_app_version: String =
                        AppDataManager.getInstallDate()
                    val format = SimpleDateFormat("dd MM yyyy")
                    // Both dates go through the same day-level pattern, so time of day drops out.
                    // An install recorded earlier today parses equal to today, after() is false
                    // and the event fires. From the next day on it stays unsent, and its flag
                    // keeps this block running on later calls.
                    if (!AppConfig.textIsEmpty(installed_user_current_app_version)) {
                        val installedDate: Date = format.parse(installed_user_current_app_version)
                        val currentDate: Date? =
                            format.parse(format.format(Calendar.getInstance().time))
                        if (currentDate != null) {
                            if (!currentDate.after(installedDate)) {
                                (AnalyticsTracker.createEvent("first_d0_10_min_media_played")).apply {
                                    isReady = true
                                    initSession()
                                }
                                PrefsStore
                                    .putBoolean("first_d0_10_min_media_played_event_send", true)
                            }
                        }
                    }
                }
                if (!PrefsStore.getBoolean("first_10_min_media_played_event_send", false)) {
                    (AnalyticsTracker.createEvent("first_10_min_media_played")).initSession()
                    PrefsStore.putBoolean("first_10_min_media_played_event_send", true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
