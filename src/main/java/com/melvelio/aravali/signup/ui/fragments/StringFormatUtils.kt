package com.melvelio.aravali.signup.ui.fragments

import analytics.AnalyticsEvent

/**
 * Small helpers shared across the app: one-property analytics events, error reports, and the
 * "text + number + closing character" strings of the data classes' toString.
 */
object StringFormatUtils {

    /**
     * Sends the analytics event [eventName] with the single property [key] set to [value].
     */
    @JvmStatic
    fun sendEvent(eventName: String, key: String, value: Any?) {
        val event = AnalyticsEvent()
        event.setEventName(eventName)
        event.putParam(value, key)
        event.send()
    }

    /**
     * Adds the message of [error] to [event] under [key] and sends it.
     */
    @JvmStatic
    fun logError(error: Throwable, event: AnalyticsEvent, key: String) {
        event.putParam(error.message ?: error.toString(), key)
        event.send()
    }

    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }
}
