package app.playback.cache

import androidx.room.withTransaction

import com.melvelio.aravali.model.Show

import timber.log.Timber

class ShowSaveCoroutine(
    private val repository: Media3PlayerRepo,
    private val show: Show
) {
    suspend fun save(): Any {
        // A null transaction result falls back to a warning log of "show id null".
        return repository.database.withTransaction(ShowSaveTransaction(repository, show, null))
            ?: Timber.Forest.w("show id null")
    }
}
