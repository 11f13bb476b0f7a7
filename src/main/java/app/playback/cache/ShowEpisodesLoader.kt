/*
 * Returns the episode DAO's list of episode containers for the show's id, unchanged.
 */
package app.playback.cache

import com.melvelio.aravali.model.Show
import com.melvelio.aravali.playerMedia3.data.db.models.EpisodeContainer

suspend fun Media3PlayerRepo.loadShowEpisodes(
    show: Show
): ArrayList<EpisodeContainer> {

    return episodeDao.getAllEpisodesForShowId(
        showId = show.id
    )
}
