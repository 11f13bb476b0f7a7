package com.melvelio.aravali.homeV3.ui

import android.webkit.JavascriptInterface
import androidx.lifecycle.m0_2
import com.melvelio.aravali.signup.ui.fragments.ErrorEventReporter

class HomeJsBridge(
    private val fragment: HomeFeedFragment
) {

    /**
     * WebView calls these methods from JavaScript, not on the main thread.
     */
    @JavascriptInterface
    fun logEventFromAndroid(eventName: String?, data: String?) {
        // Null arguments from the page are ignored. Exceptions are reported instead of being
        // thrown back into the WebView.
        try {
            if (eventName != null) {
                fragment.sendEvent(eventName, data)
            }
        } catch (e: Exception) {
            ErrorEventReporter.sendWithErrorMessage(
                e,
                m0_2.i("web_view_error", "function_name", "logEventFromAndroid", "class_name", "HomeFeedFragment"),
                "error_msg"
            )
        }
    }

    /**
     * Runs the deeplink only when the page passes a non-null string.
     */
    @JavascriptInterface
    fun openViaDeeplink(deeplink: String?) {
        try {
            if (deeplink != null) {
                fragment.openViaDeeplink(deeplink)
            }
        } catch (e: Exception) {
            ErrorEventReporter.sendWithErrorMessage(
                e,
                m0_2.i("web_view_error", "function_name", "openViaDeeplink", "class_name", "HomeFeedFragment"),
                "error_msg"
            )
        }
    }
}
