/*
 * Returns the show's latest episode container straight from the episode DAO, or null.
 */
package app.playback.cache

import com.melvelio.aravali.playerMedia3.data.db.models.EpisodeContainer

suspend fun Media3PlayerRepo.loadLatestEpisode(
    showId: Int
): EpisodeContainer? {

    return episodeDao.getLatestEpisodeForShow(showId)
}
