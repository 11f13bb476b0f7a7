/*
 * Holds the home feed's paged content and turns list and banner clicks into coroutine actions that
 * report back through actionChannel. A Pager feeds uiState: it loads pages from the repository's
 * paging source, and a remote mediator reads selectedFilter for each fetch and writes the returned
 * filters into topNavItems. The paged items are mapped to UI models and cached in viewModelScope.
 * They are then combined with playbackState and selectedTab, so a change in either re-emits the
 * cached pages without a reload. Each click handler launches a separate action object in
 * viewModelScope, and several also log analytics events right away.
 */
package com.melvelio.aravali.homeV3.ui

import ads.DiscountAdTracker
import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.config.SingleLiveEvent
import app.events2.EventBus
import app.events2.EventPayload
import app.player.settings.CommentAction
import banner.BannerViewModel
import com.melvelio.aravali.homeV3.domain.models.HomeFeedWithShowsModel
import com.melvelio.aravali.homeV3.ui.viewstates.BannerUiModel
import com.melvelio.aravali.homeV3.ui.viewstates.HomeFeedUiModel
import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.TopNavDataItem
import com.melvelio.aravali.playerMedia3.ui.models.PlaybackState
import viewstate.ContentItemState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import paging.HomeFeedRemoteMediator
import prefs.PrefsStore
import database.AppComponentProvider
import repository.HomeFeedRepository

class HomeFeedViewModel(
    private val repository: HomeFeedRepository
) : BannerViewModel() {

    /**
     * Only feeds the combine in uiState; each new value re-emits the cached pages.
     */
    private val selectedTab = MutableStateFlow(0)
    /**
     * Matched against ShowSection items in uiState to set their isPlaying flag.
     */
    private val playbackState = MutableStateFlow(PlaybackState())

    /** The filters the feed offers (HomeFiltersDialogFragment lists them), as its last page said. */
    val topNavItems = MutableStateFlow<List<TopNavDataItem>>(emptyList())

    /** The filter the feed is loaded for; null for the whole feed. */
    val selectedFilter = MutableStateFlow<TopNavDataItem?>(null)

    private val events = SingleLiveEvent()
    val liveEvents = MutableLiveData<Any>()

    // ✅ Actions Channel
    val actionChannel = Channel<Event>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each Event to a single collector. The BUFFERED channel lets senders
     * continue without waiting until its buffer fills.
     */
    val actionFlow = actionChannel.receiveAsFlow()

    /** What the feed asks its fragment to do (HomeFeedEventCollector handles each). */
    sealed class Event {
        data class OpenQam(val dataItem: HomeFeedWithShowsModel.HomeFeedQam) : Event()
        // Carries both the nullable showId and the Show. autoPlay and fromBanner come from the
        // click that sent it.
        data class OpenShow(
            val showId: Int?,
            val show: Show,
            val eventData: EventData?,
            val isResumeEpisodeLocked: Boolean,
            val fromBanner: Boolean,
            val autoPlay: Boolean
        ) : Event()
        // Same payload as OpenTop10. Which one is sent decides how the fragment opens the top-10
        // section.
        data class OpenTop10QAM(val viewState: HomeFeedUiModel.ShowListSection, val source: String) : Event()
        data class OpenTop10(val viewState: HomeFeedUiModel.ShowListSection, val source: String) : Event()
        data class OpenBanner(val bannerUiModel: BannerUiModel, val toPlay: Boolean) : Event()
        data class OpenSeeAll(val viewState: HomeFeedUiModel.ShowListSection) : Event()
        data class OpenSeeAllReels(val viewState: HomeFeedUiModel.ReelTrailerSection) : Event()
        data class OpenDeepLink(val deeplink: String, val source: String?) : Event()
        data class PlayPause(val show: Show, val eventData: EventData?) : Event()
    }

    /**
     * Only posts the NAVIGATE_TO_LIBRARY_ADD_NOW comment action to the EventBus; it touches no
     * state in this class.
     */
    override fun reset() {
        EventBus.post(EventPayload(CommentAction.NAVIGATE_TO_LIBRARY_ADD_NOW))
    }

    // Paged home feed, combined with the playback state and the selected tab
    @OptIn(ExperimentalPagingApi::class)
    val uiState: Flow<PagingData<HomeFeedUiModel>> = combine(
        Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 5,
                enablePlaceholders = true,
                initialLoadSize = 20
            ),
            remoteMediator = HomeFeedRemoteMediator(
                repository.apiService,
                AppComponentProvider.getDatabase(repository.application),
                PrefsStore,
                { selectedFilter.value?.slug },
                { topNavItems.value = it }
            ),
            pagingSourceFactory = { repository.getHomeFeedPagingSource() }
        ).flow.flowOn(Dispatchers.IO)
            .map { pagingData ->
                pagingData.map { contentItem ->
                    repository.toHomeFeedUiModel(contentItem)
                }
            }.flowOn(Dispatchers.IO)
            .cachedIn(viewModelScope),
        playbackState, selectedTab,
        transform = { pagingData, playbackState, tab ->
            val finalPagingData = pagingData.map { item ->
                if (item is HomeFeedUiModel.ShowSection &&
                    playbackState.isPlaying &&
                    playbackState.isContentMatched(
                        item.slug,
                        null,
                        item.type
                    )
                ) {
                    // Only a ShowSection whose slug and type match the playing content, while
                    // playback is on, is copied with isPlaying set. The pager asks for 20 items
                    // first and 10 per page after that, prefetching 5 from the edge.
                    // selectedFilter is read by the mediator only at load time, so a new filter is
                    // used from the next load.
                    item.copy(isPlaying = true)
                } else {
                    // Every other item, including sections that stopped matching, passes through
                    // unchanged. For a non-playing ShowSection this keeps whatever isPlaying value
                    // it already carries.
                    item
                }
            }
            finalPagingData
        }).flowOn(Dispatchers.IO)

    /**
     * The OnBannerItemClick action receives this view model so it can send events through
     * actionChannel.
     */
    override fun onBannerItemClicked(contentItemViewState: ContentItemState?, autoPlay: Boolean) {
        viewModelScope.launch(block = OnBannerItemClick(contentItemViewState, this, autoPlay))
    }

    override fun onBannerItemDismissed(contentItemViewState: ContentItemState?) {
        // A null state or one with no Show ends the call before any action is launched or event is
        // logged.
        if (contentItemViewState == null) return
        val show = contentItemViewState.toShow() ?: return
        val eventData = contentItemViewState.eventData

        viewModelScope.launch(block = BannerAction(this, show, eventData))

        // Logged as soon as the action is launched, without waiting for its result. putParam takes
        // the value first and the key second.
        AnalyticsTracker.createEvent("cu_play_resumed")
            .putParam("resume_cus", "source")
            .putParam(show.id, "show_id")
            .putParam(show.slug, "show_slug")
            .putParam(show.resumeEpisode?.id, "episode_id")
            .putParam(eventData?.sectionPosition, "section_rank")
            .putParam(eventData?.sectionSlug, "section_name")
            .putParam(eventData?.sectionType, "section_type")
            .initSession()
    }

    fun onBannerClicked(
        bannerItem: BannerUiModel, autoPlay: Boolean
    ) {
        viewModelScope.launch(block = HomeFeedBannerAction(bannerItem, this, autoPlay))
    }

    /**
     * The click is tracked before the deeplink check, so an ad with no deeplink is still counted
     * but nothing opens.
     */
    fun onDiscountAdClicked(item: HomeFeedUiModel.DiscountAdSection) {
        DiscountAdTracker.trackClick(item)
        val deeplink = item.deeplink ?: return
        viewModelScope.launch(block = OnDiscountAdClicked(this, deeplink, item))
    }

    fun onShowListClicked(item: HomeFeedUiModel.ShowListSection) {
        viewModelScope.launch { seeAllSectionClickAction(this@HomeFeedViewModel, item) }
    }

    fun onReelTrailerClicked(item: HomeFeedUiModel.ReelTrailerSection) {
        viewModelScope.launch { reelTrailerSeeAllAction(this@HomeFeedViewModel, item) }
    }

    fun onShowSectionAction(showSection: HomeFeedUiModel.ShowSection?, autoPlay: Boolean) {
        viewModelScope.launch { showSectionOpenAction(showSection, this@HomeFeedViewModel, autoPlay) }
    }

    /**
     * Unlike onShowListClicked, this runs AutoPlaySeeAllAction rather than
     * seeAllSectionClickAction.
     */
    fun onSeeAllClicked(item: HomeFeedUiModel.ShowListSection) {
        viewModelScope.launch(block = AutoPlaySeeAllAction(this, item))
    }

    /**
     * The library change runs in a coroutine while the analytics event is logged at once.
     * isInLibrary picks "home_feed_add_to_lib" when true and "home_feed_remove_to_lib" when false.
     */
    fun onLibraryToggled(showId: Int?, showSlug: String, isInLibrary: Boolean) {
        viewModelScope.launch(block = LibraryToggle(this, showSlug, isInLibrary))
        if (isInLibrary) AnalyticsTracker.createEvent("home_feed_add_to_lib")
            .putParam(showSlug, "show_slug")
            .putParam(showId, "show_id")
            .initSession() else AnalyticsTracker.createEvent("home_feed_remove_to_lib")
            .putParam(showSlug, "show_slug")
            .putParam(showId, "show_id")
            .initSession()
    }
}
