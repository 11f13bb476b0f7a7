/*
 * Abstract Room database that exposes one accessor for each of five data-access types, and a
 * generated subclass supplies the accessors.
 */
package com.melvelio.aravali.playerMedia3.data.db

import androidx.room.RoomDatabase
import dao.DownloadRepository
import dao.EpisodeDao
import dao.PlayerAdAudioDao
import dao.ShowDao
import dao.TransitionAudioDao

abstract class KukuFMDatabaseMedia3 : RoomDatabase() {

    companion object {
        @Volatile
        private var instance: KukuFMDatabaseMedia3? = null
    }

    /**
     * Unlike the other accessors, this returns a type named DownloadRepository.
     */
    abstract fun downloadDao(): DownloadRepository
    abstract fun episodeDao(): EpisodeDao
    abstract fun showDao(): ShowDao
    abstract fun transitionAudioDao(): TransitionAudioDao
    abstract fun playerAdAudioDao(): PlayerAdAudioDao
}
