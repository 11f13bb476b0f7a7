/*
 * Merges newly loaded episodes into both the in-memory episode state and the episode store, but
 * only while the given show is the store's current show.
 */
package app.playback.cache

import com.melvelio.aravali.model.Show
import com.melvelio.aravali.playerMedia3.data.db.models.EpisodeContainer

class ShowEpisodesRefresh(
    private val show: Show,
    private val repository: Media3PlayerRepo,
    private val episodes: List<EpisodeContainer>
) {
    suspend fun refresh() {
        val showId = show.id
        val showFlow = repository.showStore.currentShowContainer()
        if (showId == showFlow?.showId) {
            val state = repository.episodesState
            state.n(
                null,
                state.value.plus(episodes).distinctBy { it.episodeId }
            )
            repository.episodeStore.addEpisodes(episodes)
        }
    }
}
