/*
 * Background WorkManager job that logs a message, builds a Media3PlayerRepo from the worker's
 * context, calls clearRadioCache on it and then reports success.
 */
package com.melvelio.aravali.playerMedia3.data.db

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.playback.cache.Media3PlayerRepo
import logging.AppLogger

class DatabaseDeletionWorker(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        AppLogger.log("Radio deletion")
        // Success is returned with no check on this call, so only an exception thrown here keeps
        // the job from succeeding.
        Media3PlayerRepo(context).clearRadioCache()
        return Result.success()
    }
}
