/*
 * Builds a paged list of the saved show's episodes and re-emits the current page data whenever the
 * stored show, the now-playing item, the loading list or the selection changes. Paging starts at
 * lastPage, and playback state is a separate flow run on the IO dispatcher.
 */
package com.melvelio.aravali.show.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.playback.cache.Media3PlayerRepo
import showdata.ShowRepository
import com.melvelio.aravali.model.Show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import selection.SelectionDefaults
import showui.EpisodePlayerFlow

class ShowEpisodesViewModelV2(showRepository: ShowRepository, val media3PlayerRepo: Media3PlayerRepo, savedStateHandle: SavedStateHandle) : ViewModel() {

    val show: Show? = savedStateHandle["show"]
    val loadingState = MutableStateFlow<List<EpisodeContainer?>?>(null)
    val selectionState = MutableStateFlow(SelectionDefaults.INITIAL)

    /**
     * Falls back to 0 when no show was saved.
     */
    private var showId = show?.id ?: 0

    val playbackState = EpisodePlayerFlow(media3PlayerRepo.playbackStateFlow, this, 1).flowOn(Dispatchers.IO)

    private var showSlug = show?.slug

    // Reverse-ordered shows start paging from their last page.
    private val lastPage = if (show?.isReverseOrder == true) {
        // Ceiling of nEpisodes / 10, matching pageSize 10: 25 episodes give (24 / 10) + 1 = 3 and
        // 20 give 2.
        val nEpisodes = show.nEpisodes
        (((nEpisodes - 1) / 10) + 1)
    } else {
        1
    }

    /**
     * The lambda drops the other four values and passes pagingData through, so a change in any of
     * them re-emits the cached pages.
     */
    val pagingFlow = combine(
        Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = true,
                initialLoadSize = 10,
            ),
            initialKey = lastPage,
            pagingSourceFactory = {
                EpisodesPagingSourceFactory(
                    show = show,
                    showId = showId,
                    showSlug = showSlug,
                    showRepository = showRepository
                )
            }
        ).flow.flowOn(Dispatchers.IO).flowOn(Dispatchers.IO).cachedIn(viewModelScope),
        showRepository.database.showDao.getShowFlow(showId),
        EpisodePlayerFlow(media3PlayerRepo.nowPlayingFlow, this, 0),
        loadingState,
        selectionState
    ) { pagingData, _, _, _, _ -> pagingData }
}
