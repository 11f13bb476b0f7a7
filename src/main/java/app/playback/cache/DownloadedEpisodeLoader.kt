/*
 * Loads an episode container from the local database and sets its content URL to the downloaded
 * file path once the download is complete. Returns null when no container is stored.
 */
package app.playback.cache

import app.download.DownloadState
import com.melvelio.aravali.playerMedia3.data.db.models.EpisodeContainer

suspend fun Media3PlayerRepo.loadDownloadedEpisode(episodeId: Int): EpisodeContainer? {

    val localEpisode = downloadRepository.getEpisodeById(episodeId)

    // Only a fully downloaded episode points its content at the local file
    val localPath = localEpisode?.let {
        if (it.downloadStatus == DownloadState.STATE_DOWNLOADED) {
            it.downloadedUrl
        } else null
    }

    val container = episodeDao.getEpisodeContainer(episodeId) ?: return null

    // An episode that is not fully downloaded gets contentUrl null, replacing any stored URL; a
    // null content stays null.
    val updatedContent =
        container.cuPart.content?.copy(
            contentUrl = localPath
        )

    val updatedCuPart =
        container.cuPart.copy(content = updatedContent)

    return container.copy(
        cuPart = updatedCuPart
    )
}
