package com.melvelio.aravali.signup.ui.fragments

import analytics.AnalyticsTracker

/** Sends an analytics event that carries a single param. */
object EventLogger {
    @JvmStatic
    fun logEvent(eventName: String, key: String, value: String?) {
        AnalyticsTracker.createEvent(eventName).putParam(value, key).send()
    }
}
