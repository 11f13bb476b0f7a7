/*
 * Receives AppsFlyer deep-link results and turns a found link into app state and analytics. A
 * found link's URL is the deep link value when deferred, otherwise deep_link_sub1 with that value
 * as fallback. On first launch, if the stored language code is blank, the URL is parsed and saved
 * as deep link and referrer. On later launches it becomes the application's pendingDeepLink. Each
 * found result sends af_deeplink_received; errors send af_deeplink_error; not-found is only
 * logged.
 */
package app.deeplink

import android.net.Uri
import analytics.AnalyticsTracker
import app.config.AppConfig
import appdata.AppDataManager
import prefs.PrefsStore
import timber.log.Timber
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.signup.ui.fragments.StringFormatUtils

/**
 * launchTime is subtracted from System.currentTimeMillis, so it must be epoch milliseconds. For
 * example, launch at 1000 and a result at 3500 give time_spent "2500".
 */
class DeepLinkHandler(val application: KukuFMApplication, val launchTime: Long) :
    DeepLinkListener {

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                val initialDeepLink = deepLinkResult.deepLink.deepLinkValue
                // deep_link_sub1 takes priority when present. For example, a value of null with
                // sub1 "x" gives "x", unless the link is deferred.
                val deepLinkSub1 =
                    deepLinkResult.deepLink.getStringValue("deep_link_sub1") ?: initialDeepLink
                val isDeferred = deepLinkResult.deepLink.isDeferred == true
                var deeplinkUrl = deepLinkSub1

                // A deferred link drops sub1 and uses deepLinkValue even when it is null. A null
                // URL skips all saving below.
                if (isDeferred) {
                    deeplinkUrl = initialDeepLink
                }

                if (deeplinkUrl != null) {
                    // A link that cannot be parsed is reported and not kept as pending deep link
                    var parseFailed = false

                    if (!deeplinkUrl.isBlank()) {
                        // Saving and parsing happen only while the stored language code is blank,
                        // and languageCode() must be non-null here. With a non-blank code, no
                        // parse is tried and parseFailed stays false.
                        if (AppDataManager.languageCode()!!.isBlank()) {
                            var parsedUri: Uri? = null
                            try {
                                parsedUri = Uri.parse(deeplinkUrl)
                            } catch (exception: Exception) {
                                StringFormatUtils.logError(
                                    exception,
                                    AnalyticsTracker.createEvent("af_deeplink_parse_exception"),
                                    "error_message"
                                )
                                // parseFailed is set only when Uri.parse throws. It then blocks
                                // both the first-launch saves and pendingDeepLink.
                                parseFailed = true
                            }

                            if (!parseFailed) {
                                var language: String? = ""
                                if (parsedUri != null) {
                                    language = parsedUri.getQueryParameter("lang")
                                }
                                if (language == null) {
                                    language = ""
                                }

                                language.equals("none", true)

                                // On first launch the link is stored twice, as deep link and as
                                // referrer. The origin is marked "appsflyer" and the parsed Uri
                                // goes to AppConfig.
                                if (application.isFirstLaunch) {
                                    AppDataManager.saveDeepLink(deeplinkUrl)
                                    PrefsStore.putString("user_origin", "appsflyer")
                                    AppDataManager.saveReferrer(deeplinkUrl)
                                    AppConfig.deepLinkUri = parsedUri
                                }
                            }
                        }
                    }

                    // The blank check above does not guard this line, so on a later launch a blank
                    // URL is still stored as pendingDeepLink.
                    if (!parseFailed && !application.isFirstLaunch) {
                        application.pendingDeepLink = deeplinkUrl
                    }
                }

                val event = AnalyticsTracker.createEvent("af_deeplink_received")
                // The "empty" substitute keeps both URL params strings when the values are null;
                // putParam takes the value first and the key second.
                event.putParam(initialDeepLink ?: "empty", "deferred_deeplink_url")
                event.putParam(deepLinkSub1 ?: "empty", "deeplink_url")
                event.putParam(isDeferred, "is_deferred")
                event.putParam(application.isFirstLaunch, "is_first_time")
                event.putParam((System.currentTimeMillis() - launchTime).toString(), "time_spent")
                event.send(true)

                Timber.tag("KukuFMApplication").d(
                    "initAppsFlyer: DeepLinkListener FOUND - $initialDeepLink, $deepLinkSub1"
                )
            }

            DeepLinkResult.Status.NOT_FOUND -> Timber.tag("KukuFMApplication").d(
                "initAppsFlyer: DeepLinkListener NOT_FOUND"
            )

            // The error enum's name is both logged and sent as error_message.
            DeepLinkResult.Status.ERROR -> {
                run {
                    Timber.tag("KukuFMApplication").d(
                        "initAppsFlyer: DeepLinkListener ERROR - %s",
                        deepLinkResult.error.name
                    )
                }

                val event = AnalyticsTracker.createEvent("af_deeplink_error")
                event.putParam(deepLinkResult.error.name, "error_message")
                event.send()
            }
        }
    }
}
