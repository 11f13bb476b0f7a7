/*
 * Exposes a fixed set of methods to the JavaScript in WebViewFragment's page, and each one
 * forwards to the matching fragment method. Only methods marked @JavascriptInterface can be called
 * from the page. Android invokes them on the WebView's own background thread, not the main thread.
 * Each call is wrapped so that an exception becomes a web_view_error analytics event tagged with
 * the method name and the fragment's class name. The exception never travels back to the page.
 * Null arguments are dropped silently, except that postMessage still logs them.
 */
package com.melvelio.aravali.payments.ui

import analytics.AnalyticsTracker
import analytics.addProperty
import android.webkit.JavascriptInterface
import com.melvelio.aravali.signup.ui.fragments.StringFormatUtils
import logging.AppLogger

class WebViewJsBridge(val fragment: WebViewFragment) {
    /**
     * Takes no arguments, so the call is always forwarded.
     */
    @JavascriptInterface
    fun openChat() {
        try {
            fragment.openChat()
        } catch (e: Exception) {
            errorLog(e, "openChat")
        }
    }

    /**
     * Builds the same event that the other bridge methods build inline: a web_view_error event
     * with the function and class names, passed to logError together with the exception.
     */
    private fun errorLog(e: Exception, functionName: String) {
        val event = AnalyticsTracker.createEvent("web_view_error")
        event.addProperty(functionName, "function_name")
        event.addProperty(WebViewFragment::class.java.simpleName, "class_name")
        StringFormatUtils.logError(e, event, "error_msg")
    }

    /**
     * Sends an event with eventName and eventParams
     */
    @JavascriptInterface
    fun logEventFromAndroid(eventName: String?, eventParams: String?) {
        // A null event name drops the call. Null params are still forwarded, and the fragment must
        // handle them.
        if (eventName != null) {
            try {
                fragment.sendEvent(eventName, eventParams)
            } catch (e: Exception) {
                val event = AnalyticsTracker.createEvent("web_view_error")
                event.addProperty("logEventFromAndroid", "function_name")
                event.addProperty(WebViewFragment::class.java.simpleName, "class_name")
                StringFormatUtils.logError(e, event, "error_msg")
            }
        }
    }

    /**
     * Copies string passed to clipboard
     */
    @JavascriptInterface
    fun copyToClipboard(text: String?) {
        // A null string is ignored, so the clipboard is left unchanged.
        if (text != null) {
            try {
                fragment.copyToClipboard(text)
            } catch (e: Exception) {
                val event = AnalyticsTracker.createEvent("web_view_error")
                event.addProperty("copyToClipboard", "function_name")
                event.addProperty(WebViewFragment::class.java.simpleName, "class_name")
                StringFormatUtils.logError(e, event, "error_msg")
            }
        }
    }

    @JavascriptInterface
    fun makeUserLoginForWebView(msg: String?) {
        if (msg != null) {
            try {
                // The message is passed on unchanged; any parsing happens in the fragment.
                fragment.makeUserLoginForWebView(msg)
            } catch (e: Exception) {
                val event = AnalyticsTracker.createEvent("web_view_error")
                event.addProperty("makeUserLoginForWebView", "function_name")
                event.addProperty(WebViewFragment::class.java.simpleName, "class_name")
                StringFormatUtils.logError(e, event, "error_msg")
            }
        }
    }

    @JavascriptInterface
    fun trackPlanEvent(eventStr: String?) {
        // A null event string is ignored without logging.
        if (eventStr != null) {
            try {
                fragment.trackPlanEvent(eventStr)
            } catch (e: Exception) {
                val event = AnalyticsTracker.createEvent("web_view_error")
                event.addProperty("trackPlanEvent", "function_name")
                event.addProperty(WebViewFragment::class.java.simpleName, "class_name")
                StringFormatUtils.logError(e, event, "error_msg")
            }
        }
    }

    @JavascriptInterface
    fun trackFaqEvent(eventStr: String?) {
        // A null event string is ignored without logging.
        if (eventStr != null) {
            try {
                fragment.trackFaqEvent(eventStr)
            } catch (e: Exception) {
                val eventVal = AnalyticsTracker.createEvent("web_view_error")
                eventVal.addProperty("trackFaqEvent", "function_name")
                eventVal.addProperty(WebViewFragment::class.java.simpleName, "class_name")
                StringFormatUtils.logError(e, eventVal, "error_msg")
            }
        }
    }

    @JavascriptInterface
    fun postMessage(message: String?) {
        try {
            // Logging runs before the null check, so null messages still appear in the debug log.
            AppLogger.d("SubscriptionFragment - PostMessage: $message")
            message?.let {
                fragment.postMessage(message)
            }

        }
        catch (e: Exception) {
            val eventVal = AnalyticsTracker.createEvent("web_view_error")
            eventVal.addProperty("postMessage", "function_name")
            eventVal.addProperty(WebViewFragment::class.java.simpleName, "class_name")
            StringFormatUtils.logError(e, eventVal, "error_msg")
        }
    }
}
