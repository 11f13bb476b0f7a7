/*
 * Runs a ShowSaveTransaction for the show through the repository database; a null result is
 * replaced by d_2.a.k called with "show id null".
 */
package app.playback.cache

import Rm.R

import com.melvelio.aravali.model.Show

import xo.d_2

class ShowSaveCoroutine(
    private val repository: Media3PlayerRepo,
    private val show: Show
) {
    suspend fun save(): Any {
        return repository.database.R(ShowSaveTransaction(repository, show, null))
            ?: d_2.a.k("show id null")
    }
}
