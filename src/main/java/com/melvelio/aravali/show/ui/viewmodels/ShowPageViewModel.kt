/*
 * Keeps the state behind a show page. The show fetch result is streamed into a state flow. A
 * mutable view-state object is updated by setters for the toolbar, progress, video, trailer and
 * download controls. One-off page actions are sent as Event values through a buffered channel. The
 * fetch starts in init, and refreshShowData restarts it after cancelling the running collector, so
 * only one collector writes the result at a time. Analytics and library helpers read the show from
 * the latest result, so until a fetch succeeds they log a null show id or skip their event.
 */
package com.melvelio.aravali.show.ui.viewmodels

import analytics.AnalyticsTracker
import analytics.FeatureFlags
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import appdata.AppDataManager
import banner.BannerViewModel
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.R
import com.melvelio.aravali.base.ui.viewModelUiComponent.DrawableViewModel
import com.melvelio.aravali.model.AvailableLanguagesItem
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.DataItem
import com.melvelio.aravali.model.Hashtag
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.User
import com.melvelio.aravali.model.response.EpisodesForShowResponse
import com.melvelio.aravali.model.response.HashtagResponse
import com.melvelio.aravali.model.response.UnlockResponse
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.show.data.RenewalNudge
import com.melvelio.aravali.show.ui.fragments.ShowPageFragment
import com.melvelio.aravali.vip.data.models.Offer
import extensions.getDataOrNull
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import player.AudioPlayerController
import repository.ShowRepository
import repository.VipConverters
import app.player.settings.ViewVisibility
import android.text.format.Formatter
import viewstate.ShowPageViewState

/**
 * Every coroutine here is launched in viewModelScope, so fetch collectors and pending event sends
 * are cancelled when the view model is cleared.
 */
class ShowPageViewModel(private val showRepository: ShowRepository) : BannerViewModel() {

    var fragment: ShowPageFragment? = null
    var isAutoPlayEnabled = false
    val uiState = ShowPageViewState()

    /**
     * Starts as Loading with no data, so getDataOrNull returns null to every reader until the
     * first collected value replaces it.
     */
    private val _showResult =
        MutableStateFlow<RequestResult<Show>>(RequestResult.Loading(null))
    val showResultFlow: StateFlow<RequestResult<Show>> = _showResult
    /**
     * Holds the collector of the current fetch so that refreshShowData can cancel it before
     * launching a new one.
     */
    private var fetchJob: Job? = null

    /** The details that came with the show (its recommendations, credits ...): the same fetch as showResultFlow's. */
    val showDetails = showRepository.showDetails

    private val privateUnlockResultFlow = MutableStateFlow<UnlockResponse?>(null)
    /**
     * SharingStarted.Lazily begins sharing on the first subscriber and then keeps sharing for the
     * life of viewModelScope; the flow starts at null.
     */
    val unlockResultFlow =
        privateUnlockResultFlow.stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val _paymentResult = MutableStateFlow<Any?>(null)
    val paymentResultFlow: StateFlow<Any?> = _paymentResult

    private val _pinnedState =
        MutableStateFlow<Triple<Hashtag, HashtagResponse, Show>?>(null)
    val pinnedStateFlow: StateFlow<Triple<Hashtag, HashtagResponse, Show>?> = _pinnedState

    private val _offerState =
        MutableStateFlow<Triple<Int?, Offer, String?>?>(null)
    val offerStateFlow: StateFlow<Triple<Int?, Offer, String?>?> = _offerState

    private val _renewalState =
        MutableStateFlow<RenewalNudge?>(null)
    val renewalStateFlow: StateFlow<RenewalNudge?> = _renewalState

    private val _eventState =
        MutableStateFlow<Pair<Float?, Float?>?>(null)
    val eventStateFlow: StateFlow<Pair<Float?, Float?>?> = _eventState

    /**
     * With BUFFERED capacity, a send does not wait for a collector until the buffer fills.
     * receiveAsFlow hands each event to a single collector exactly once, whereas the state flows
     * replay their latest value to every collector.
     */
    private val _eventChannel =
        Channel<ShowPageViewModel.Event>(Channel.BUFFERED)
    val eventFlow = _eventChannel.receiveAsFlow()

    /** The loaded show's first page of episodes, as the page's show flow collector last got it. */
    @JvmField val episodesForShowState = MutableStateFlow<EpisodesForShowResponse?>(null)

    private val _tickerState = MutableStateFlow<Boolean?>(null)
    val tickerStateFlow: StateFlow<Boolean?> = _tickerState

    val pageSize: Int = 1

    /**
     * Holds the raw status last passed to updateDownloadStatus, including unknown strings; it
     * starts as "download".
     */
    val _downloadStatusState = MutableStateFlow("download")

    /**
     * This value and currentUser are read once, when the view model is built, and are not re-read
     * afterwards.
     */
    val maxFreeEpisodes = VipConverters.maxFreeEpisodes
    val currentUser = AppDataManager.getUser()

    init {
        val downloadStatus = MutableLiveData<Int>()

        // The player sheet offset is read only here, so the mini sticky player starts visible only
        // when the offset is exactly 0.0f; later offset changes are not picked up by this line.
        uiState.miniStickyPlayerVisible = AudioPlayerController.playerSheetOffset == 0.0f
        // The first fetch starts at construction, so the page does not have to request it; the job
        // is kept so refreshShowData can cancel it.
        fetchJob = viewModelScope.launch {
            showRepository.fetchShow().collect { _showResult.value = it }
        }
        downloadStatus.value =
            if (FeatureFlags.getBoolean("show_whatsapp_icon_as_share")) R.drawable.ic_wa_icon else R.drawable.ic_share_generic
    }

    // Returns null while no show has been loaded yet.
    suspend fun loadShowFlow() = run {
        // The current value is read once. A Loading or failed result, a success without data, or a
        // show without an id all yield null, and in those cases getShowFlow is never called.
        val result = _showResult.value
        if (result is RequestResult.Success) result.data?.id else null
    }?.let { showId -> showRepository.getShowFlow(showId) }

    /**
     * The event is sent whether or not a show is given; show_id is added only when show is
     * non-null.
     */
    fun trackShowEvent(show: Show?, eventName: String) {
        val event = AnalyticsTracker.createEvent(eventName)
        if (show != null) {
            event.putParam(show.id, "show_id")
        }
        event.send()
    }

    /**
     * Only the launched repository call acts on the follow state. The method returns at once, and
     * nothing is sent to the page when the call finishes.
     */
    fun toggleFollow(dataItem: DataItem) {
        val user = User()
        user.id = dataItem.id
        user.isFollowed = !dataItem.isFollowed
        user.isFollowing = !dataItem.isFollowed
        viewModelScope.launch {
            showRepository.followOrUnfollow(dataItem)
        }
    }

    fun refreshShowData() {
        // Cancelling first stops the old collector from overwriting the result with stale values
        // after the new fetch has started.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            showRepository.fetchShow().collect { _showResult.value = it }
        }
    }

    /**
     * The show is read when the coroutine runs, so the repository receives null if no show has
     * loaded by then. The event type follows isAdded and carries the repository's success flag;
     * for example, isAdded=false with a failed update sends RemovedFromLibrary(false, show).
     */
    fun updateLibraryStatus(isAdded: Boolean) {
        viewModelScope.launch {
            val show = showResultFlow.value.getDataOrNull()
            val isSuccessful = showRepository.updateLibrary(show, isAdded)
            _eventChannel.send(
                if (isAdded) Event.AddedToLibrary(isSuccessful, show)
                else Event.RemovedFromLibrary(isSuccessful, show)
            )
        }
    }

    /**
     * The click is tracked even when uri is null; navigation is requested only for a non-null uri.
     */
    fun trackRealEstateBannerClick(uri: String?) {
        val event = AnalyticsTracker.createEvent("real_estate_banner_clicked")
        event.putParam(uri, "uri")
        event.putParam(showResultFlow.value.getDataOrNull()?.id, "show_id")
        event.putParam("show", "source")
        event.send()
        if (uri != null) {
            viewModelScope.launch {
                _eventChannel.send(Event.NavigateUsingUri(uri))
            }
        }
    }

    fun trackPinnedReviewClick() {
        val event = AnalyticsTracker.createEvent("pinned_review_clicked")
        event.putParam(showResultFlow.value.getDataOrNull()?.id, "show_id")
        // The pinned review's rating is logged under the "message" key; it is null if no show has
        // loaded or the show has no pinned review.
        event.putParam(
            showResultFlow.value.getDataOrNull()?.socialProofing?.review?.pinnedReviewRating,
            "message"
        )
        event.send()
        // The show is read again when the coroutine runs, and RatingClick is sent only if a show
        // is loaded at that moment.
        viewModelScope.launch {
            val show = showResultFlow.value.getDataOrNull()
            if (show != null) {
                _eventChannel.send(Event.RatingClick(show))
            }
        }
    }

    /**
     * A null offer still sends the event, with null title and offer id params.
     */
    fun trackCoinUnlockOffer(offerEventName: String, offer: Offer?) {
        val event = AnalyticsTracker.createEvent(offerEventName)
        event.putParam("show_screen", "screen_name")
        event.putParam(offer?.title, "message")
        event.putParam(showResultFlow.value.getDataOrNull()?.id, "show_id")
        event.putParam(offer?.id, "coin_unlock_offer_id")
        event.send()
    }

    /**
     * Each of the four known statuses sets progress visibility, the completion flag, icon, text
     * color and text. Any other string only hides the progress and leaves the previous icon and
     * text in place.
     */
    fun updateDownloadStatus(downloadStatus: String) {
        _downloadStatusState.value = downloadStatus
        when (downloadStatus) {
            "failed" -> {
                uiState.downloadProgressVisible = false
                uiState.downloadIcon = DrawableViewModel(2131231687)
                uiState.downloadCompleted = false
                uiState.downloadTextColor = Color.parseColor("#EF4130")
                uiState.downloadText =
                    KukuFMApplication.getInstance().applicationContext.getString(2132017503)
            }
            "downloading" -> {
                uiState.downloadProgressVisible = true
                uiState.downloadCompleted = false
                uiState.downloadIcon = DrawableViewModel(2131231655)
                uiState.downloadTextColor = Color.parseColor("#383838")
                uiState.downloadText =
                    KukuFMApplication.getInstance().applicationContext.getString(2132017512)
            }
            "download" -> {
                uiState.downloadProgressVisible = false
                uiState.downloadIcon = DrawableViewModel(2131231720)
                uiState.downloadCompleted = false
                uiState.downloadTextColor = Color.parseColor("#cbcbcb")
                // The size comes from the loaded show, or 0 when none has loaded. The label is
                // this string followed by the size in brackets, formatted by
                // Formatter.formatFileSize in the context's locale.
                val string = KukuFMApplication.getInstance().applicationContext.getString(2132017498)
                val mediaSize = showResultFlow.value.getDataOrNull()?.mediaSize ?: 0L
                val applicationContext = KukuFMApplication.getInstance().applicationContext
                uiState.downloadText =
                    string + " (" + Formatter.formatFileSize(applicationContext, mediaSize) + ")"
            }
            "downloaded" -> {
                uiState.downloadProgressVisible = false
                uiState.downloadCompleted = true
                uiState.downloadIcon = DrawableViewModel(2131232225)
                // This color string has eight hex digits, which parseColor reads as alpha followed
                // by red, green and blue.
                uiState.downloadTextColor = Color.parseColor("#8800c781")
                uiState.downloadText =
                    KukuFMApplication.getInstance().applicationContext.getString(2132017511)
            }
            else -> uiState.downloadProgressVisible = false
        }
    }

    fun setToolbarVisible(isVisible: Boolean) {
        // A hidden view becomes GONE rather than invisible, so it takes no layout space; the same
        // holds for the progress setter below.
        uiState.toolbarVisibility = if (isVisible) ViewVisibility.VISIBLE else ViewVisibility.GONE
    }

    fun setProgressVisible(isVisible: Boolean) {
        uiState.progressVisibility = if (isVisible) ViewVisibility.VISIBLE else ViewVisibility.GONE
    }

    fun setVideoPlayerVisible(isVisible: Boolean) {
        val visibility = if (isVisible) ViewVisibility.VISIBLE else ViewVisibility.GONE
        uiState.videoPlayerVisibility = visibility
        // Only hiding the player changes the images. Showing it sets just its own visibility and
        // leaves any image visibility set earlier. If no show has loaded, hiding it changes no
        // image.
        if (!isVisible) {
            val result = showResultFlow.value
            if (result is RequestResult.Success) {
                val show = result.data
                if (show != null) {
                    // Fall back to the landscape artwork when available, else the cover image
                    if (show.otherImages?.landscape != null) {
                        uiState.landscapeImageVisibility = ViewVisibility.VISIBLE
                    } else {
                        uiState.coverImageVisibility = ViewVisibility.VISIBLE
                    }
                }
            }
        }
    }

    /** Asks the page to offer coins to unlock [show]'s episodes (the coins sheet). */
    fun unlockShowByCoins(show: Show) {
        // Sending through the channel means a single collector acts on the request once, and a
        // screen that starts collecting later does not replay it.
        viewModelScope.launch { _eventChannel.send(Event.UnlockShowByCoinsTrigger(show)) }
    }

    fun setTrailerPlaying(isPlaying: Boolean) {
        // The flag is only stored in uiState; the playback itself is not touched here.
        uiState.isTrailerPlaying = isPlaying
    }


    /**
     * One-off actions for the page, delivered through eventFlow. Each carries the data the page
     * needs to act, such as the show, a uri, an offer or an API response.
     */
    sealed class Event {
        data class NavigateUsingUri(val uri: String) : Event()
        data class NavigateToStoreUsingUri(val uri: String) : Event()
        data class ShowShowsLanguages(
            val availableLanguagesItems: ArrayList<AvailableLanguagesItem>,
            val currentShowSlug: String,
            val showId: Int
        ) : Event()

        /**
         * isSuccessful is the result returned by the repository's library update, and show is
         * whatever was loaded when the update ran, which may be null.
         */
        data class RemovedFromLibrary(val isSuccessful: Boolean, val show: Show?) : Event()
        data class AddedToLibrary(val isSuccessful: Boolean, val show: Show?) : Event()
        data class GiftClicked(val show: Show) : Event()
        data class ShareClicked(val show: Show) : Event()
        data class DownloadAllEpisodes(val show: Show) : Event()
        data class FailedDownloadAllDialog(val show: Show) : Event()
        data class CancelDownloadAllEpisodes(val show: Show) : Event()
        data class DeleteAllEpisodes(val show: Show) : Event()
        data class TrailerPlayPauseClickListener(val trailer: CUPart?) : Event()
        data class AudioPlayPauseClickListener(val isThumbnailClicked: Boolean) : Event()
        data class ShowUnlockErrorMsg(val msg: String) : Event()
        /**
         * Both the show id and the offer are nullable, so the page must handle an offer request
         * that has either one missing.
         */
        data class OpenShowUnlockOffer(val showId: Int?, val offer: Offer?) : Event()
        data class UnlockShowByCoinsTrigger(val show: Show) : Event()
        data class InfographicClicked(val show: Show) : Event()
        data class OnRenewalNudgeClicked(val renewalNudge: RenewalNudge) : Event()
        data class RatingClick(val show: Show) : Event()
        data class CourseDetails(val show: Show) : Event()
        data class CourseUnlockApiSuccess(val response: UnlockResponse) : Event()
        data class CourseUnlockApiFailure(val message: String?) : Event()
        /**
         * Its fields have the same three types as the triple held by pinnedStateFlow.
         */
        data class OpenHashtags(
            val tag: Hashtag,
            val response: HashtagResponse,
            val show: Show
        ) : Event()

        data class SetStickers(val episodesForShowResponse: EpisodesForShowResponse) : Event()
    }

}
