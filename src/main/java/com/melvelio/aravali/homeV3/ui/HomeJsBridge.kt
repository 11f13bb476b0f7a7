/*
 * Exposes two methods to JavaScript in a WebView and forwards each call to the home feed fragment.
 * A null argument makes the call do nothing. Any exception from the fragment is caught and logged
 * as a web_view_error event, so it does not travel back into the bridge.
 */
package com.melvelio.aravali.homeV3.ui

import android.webkit.JavascriptInterface
import analytics.AnalyticsTracker
import com.melvelio.aravali.signup.ui.fragments.StringFormatUtils

class HomeJsBridge(
    private val fragment: HomeFeedFragment
) {

    /**
     * WebView calls this on its own background thread, not the main thread, so the fragment method
     * also runs off the UI thread.
     */
    @JavascriptInterface
    fun logEventFromAndroid(eventName: String?, data: String?) {
        try {
            if (eventName != null) {
                fragment.sendEvent(eventName, data)
            }
        } catch (e: Exception) {
            StringFormatUtils.logError(
                e,
                AnalyticsTracker.createEvent("web_view_error").putParam("logEventFromAndroid", "function_name").putParam("HomeFeedFragment", "class_name"),
                "error_msg"
            )
        }
    }

    @JavascriptInterface
    fun openViaDeeplink(deeplink: String?) {
        try {
            if (deeplink != null) {
                fragment.openViaDeeplink(deeplink)
            }
        } catch (e: Exception) {
            StringFormatUtils.logError(
                e,
                AnalyticsTracker.createEvent("web_view_error").putParam("openViaDeeplink", "function_name").putParam("HomeFeedFragment", "class_name"),
                "error_msg"
            )
        }
    }
}
