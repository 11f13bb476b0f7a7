/*
 * Supplies log text for the in-app controller on demand. Each instance stores a message number and
 * returns the matching fixed string when invoked. As a Function0, it lets a caller defer building
 * the message until it is needed. The messages are grouped by the controller method they name, in
 * alphabetical order of those methods.
 */
package app.inapp

import kotlin.jvm.functions.Function0

/**
 * type must match the number the caller expects. An unknown number falls through to the last
 * message instead of failing.
 */
internal class InAppLogMessage(private val controller: InAppController, private val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Several numbers give identical text, such as 16 and 17, or 18, 20 and 22, so the number
        // cannot be recovered from the output.
        return when (type) {

            // Messages that end in a colon and a space carry only a method prefix with no detail
            // after it.
            0 -> { "InApp_8.4.0_InAppController cancelScheduledCampaign(): " }
            1 -> { "InApp_8.4.0_InAppController cancelScheduledCampaigns(): will try to cancel the scheduled in-app campaigns" }
            2 -> { "InApp_8.4.0_InAppController cancelScheduledCampaigns():" }
            3 -> { "InApp_8.4.0_InAppController clearTestInAppSession() : Clearing TestInApp Session Data" }
            4 -> { "InApp_8.4.0_InAppController clearTestInAppSession() : Test InApp Session cleared" }
            5 -> { "InApp_8.4.0_InAppController handleTestInAppSession() : Check test InApp session if exists" }
            6 -> { "InApp_8.4.0_InAppController handleTestInAppSession(): Test InApp Session Expired, terminating the session" }
            7 -> { "InApp_8.4.0_InAppController handleTestInAppSession() : Test InApp session Updated to Cache" }
            8 -> { "InApp_8.4.0_InAppController handleTestInAppSession() : Test InApp session not available, returning" }
            9 -> { "InApp_8.4.0_InAppController notifyLifecycleChange() : Cannot notify listeners, activity instance is null" }
            10 -> { "InApp_8.4.0_InAppController onSessionExpired(): Test InApp Session Expired, terminating the session" }
            11 -> { "InApp_8.4.0_InAppController onSessionExpired() : Terminating Test InApp Session " }
            12 -> { "InApp_8.4.0_InAppController onSessionExpired() : Test InApp Session Termination Task Executed " }
            13 -> { "InApp_8.4.0_InAppController onSyncSuccess() : " }
            14 -> { "InApp_8.4.0_InAppController onSyncSuccess() : Processing pending showInApp()" }
            15 -> { "InApp_8.4.0_InAppController onSyncSuccess() : Processing pending getSelfHandledInApp()" }
            16 -> { "InApp_8.4.0_InAppController processPendingNudgeCalls() : " }
            17 -> { "InApp_8.4.0_InAppController processPendingNudgeCalls() : " }
            18 -> { "InApp_8.4.0_InAppController schedulePeriodicFlushIfRequired() : " }
            // The time shown is part of the literal text, not a computed value.
            19 -> { "InApp_8.4.0_InAppController schedulePeriodicFlushIfRequired() : Scheduling sync, time: 20" }
            20 -> { "InApp_8.4.0_InAppController schedulePeriodicFlushIfRequired() : " }
            21 -> { "InApp_8.4.0_InAppController schedulePeriodicFlushIfRequired() : Will sync data." }
            22 -> { "InApp_8.4.0_InAppController schedulePeriodicFlushIfRequired() : " }
            23 -> { "InApp_8.4.0_InAppController showInAppIfPossible() : " }
            24 -> { "InApp_8.4.0_InAppController showInAppIfPossible() : Sdk Instance is not initialised. Cannot process showInApp()." }
            25 -> { "InApp_8.4.0_InAppController showInAppIfPossible() :  showInApp() cannot processed, will be processed only when the current orientation is same as the orientation when the in-app show method was called for the first time on the current screen." }
            26 -> { "InApp_8.4.0_InAppController showInAppIfPossible() : Another in-app visible, cannot show campaign" }
            27 -> { "InApp_8.4.0_InAppController showInAppIfPossible() : InApp sync pending." }
            28 -> { "InApp_8.4.0_InAppController showInAppIfPossible() : " }
            else -> { "InApp_8.4.0_InAppController showInAppIfPossible() : Cannot show in-app, activity is null" }
        }
    }
}
