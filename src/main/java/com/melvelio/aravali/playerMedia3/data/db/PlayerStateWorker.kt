/*
 * Background job that stores a playback position in a preferences DataStore. It reads
 * seek_position and episode_id from the job's input and writes the position under a long key named
 * after the episode id.
 */
package com.melvelio.aravali.playerMedia3.data.db

import android.content.Context
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import storage.PlayerDatabaseHolder
import androidx.datastore.preferences.core.edit

class PlayerStateWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            // The value is read through the raw map with a safe cast, so a missing or non-Long
            // value such as an Int becomes 0.
            val seekPosition = inputData.keyValueMap["seek_position"] as? Long ?: 0L
            val episodeId = inputData.getString("episode_id") ?: ""
            val db = PlayerDatabaseHolder.getDatabase(applicationContext)
            db.edit { preferences ->
                preferences[longPreferencesKey(episodeId)] = seekPosition
            }
            Result.success()

        } catch (e: Exception) {
            Result.failure()
        }
    }
}
