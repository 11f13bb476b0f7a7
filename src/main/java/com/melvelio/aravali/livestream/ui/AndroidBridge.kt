package com.melvelio.aravali.livestream.ui

import android.webkit.JavascriptInterface

/** What the scorecard page's scripts may call, as the global "android" object: its analytics events. */
class AndroidBridge(private val activity: LiveStreamActivity) {
    @JavascriptInterface
    fun sendEvent(eventName: String, params: String?) {
        activity.runOnUiThread { activity.sendEvent(eventName, params) }
    }
}
