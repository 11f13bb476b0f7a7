/*
 * Routes an event either to a deferred WorkManager upload or to immediate Firebase logging, chosen
 * by matching the name against a fixed set of notification, token, API and store-country events.
 * Matched events are packed with session and instance ids into WorkManager input Data and enqueued
 * as a one-time EventsUploadNoAuthWorker job under the constraints from
 * Analytics.buildConstraints, retried with linear backoff.
 */
package analytics

import android.os.Bundle
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.managers.worker.EventsUploadNoAuthWorker
import kotlinx.coroutines.CoroutineScope
import utils.bundleToMap
import java.util.concurrent.TimeUnit

suspend fun CoroutineScope.routeEvent(eventName: String, params: Bundle) {
    val workNameList = setOf(
        "notification_received",
        "notification_error",
        "notification_type",
        "notification_dismiss",
        "timer_notification_error",
        "invalid_notification_uri",
        "send_event_exception",
        "fcm_token_remotely_updated",
        "fcm_token_remote_update_failed",
        "jwt_refresh_from_notification_failed",
        "empty_token_found",
        "empty_token_received",
        "api_failed",
        "api_error",
        "api_time_more_than_500ms",
        "play_store_country",
        "play_store_country_query_failed",
    ).any { it == eventName }

    // Exact, case-sensitive match: "api_error" goes to the worker, while "API_ERROR" or
    // "api_error_x" goes to Firebase.
    if (workNameList) {
        val inputData = Data.Builder()
            .putString("event_name", eventName)
            .putString("session_id", Analytics.sessionId)
            .putString("app_instance_id", Analytics.appInstanceId)
            .putAll(params.bundleToMap())
            .build()
        val work = OneTimeWorkRequestBuilder<EventsUploadNoAuthWorker>()
            .setInputData(inputData)
            .setConstraints(Analytics.buildConstraints())
            .setBackoffCriteria(BackoffPolicy.LINEAR, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(KukuFMApplication.requireApp().applicationContext)
            .enqueue(work)
    } else {
        Analytics.logFirebaseEvent(params, eventName)
        // An app_killed event also triggers Analytics.flush right after it is logged.
        if (eventName == "app_killed") {
            Analytics.flush()
        }
    }
}
