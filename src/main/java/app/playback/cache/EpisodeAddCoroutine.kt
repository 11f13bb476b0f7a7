/*
 * Fetches one page of a show's episodes and appends them to the current show only when its id
 * matches; empty pages are dropped.
 */
package app.playback.cache

class EpisodeAddCoroutine(
    private val showId: Int,
    private val page: Int,
    private val repository: Media3PlayerRepo
) {
    suspend fun add() {
        val episodes = repository.fetchEpisodes(showId, page)
        if (episodes.isEmpty()) return
        val currentShow = repository.loadCurrentShow()
        if (currentShow?.id != null && currentShow.id == showId) {
            repository.appendEpisodes(currentShow, episodes)
        }
    }
}
