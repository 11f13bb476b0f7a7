/*
 * Shows a live cricket match screen with a title, play and go-live buttons and a scorecard
 * WebView, while audio plays through a MediaController connected to LiveStreamMediaService.
 * onCreate starts the controller connection and, in parallel, takes match data from the intent or
 * fetches it. Whichever of onControllerReady and the fetch callback runs later starts the stream,
 * and both skip it when the session already has a media item. A one-second position poll drives
 * the button states, and user actions and scorecard errors are sent as analytics events tagged
 * with the match id and launch source.
 */
package com.melvelio.aravali.livestream.ui

import analytics.EventsManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.melvelio.aravali.R
import com.melvelio.aravali.databinding.ActivityLiveStreamBinding
import com.melvelio.aravali.livestream.data.CricketLiveStreamResponse
import com.melvelio.aravali.livestream.service.LiveStreamMediaService
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.views.activities.BaseActivity
import images.ImageUriUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.AppLogger
import org.json.JSONObject
import repository.LiveStreamRepository
import utils.JsonBundleUtils
import viewmodel.ViewModelFactory
import viewutils.ViewBindingDelegate
import viewutils.setOnSafeClickListener

class LiveStreamActivity : BaseActivity() {

    private val binding: ActivityLiveStreamBinding by ViewBindingDelegate(ActivityLiveStreamBinding::class.java)
    private val viewModel: LiveStreamViewModel by viewModels {
        ViewModelFactory(LiveStreamViewModel::class) {
            LiveStreamViewModel(LiveStreamRepository(this))
        }
    }

    /** Current playback position of the controller, shared while the activity lives. */
    private val positionFlow: StateFlow<Long> by lazy {
        flow {
            while (true) {
                emit(getController()?.currentPosition ?: 0L)
                delay(1000L)
            }
        }.distinctUntilChanged().conflate().stateIn(lifecycleScope, SharingStarted.Lazily, 0L)
    }
    private val eventListener = PlayerEventListener(this)
    private var liveStreamResponse: CricketLiveStreamResponse? = null
    private var source: String? = null
    private lateinit var controllerFuture: ListenableFuture<MediaController>
    /**
     * Set by the WebView client on a main-frame error and cleared by refreshScoreCard; while it is
     * true, onPageFinished leaves the error view showing.
     */
    var isWebError: Boolean? = null

    /** Close the live stream screen. */
    fun dismiss() {
        sendEvent("cl_player_screen_collapsed")
        // When this screen is the only one in its task, MasterActivity is opened so that finishing
        // does not leave the app.
        if (isTaskRoot) {
            startActivity(Intent(this, MasterActivity::class.java))
        }
        finish()
        overridePendingTransition(0, R.anim.slide_out_up)
    }

    private fun fetchDataFromRemote() {
        viewModel.fetchFirstMatchFromLive { response ->
            liveStreamResponse = response
            initViews(response)
            initScorecard(response.scoreCardUrl)
            // The controller may still be connecting here; in that case onControllerReady starts
            // the stream from the liveStreamResponse set above.
            getController()?.let { mediaController ->
                if (mediaController.currentMediaItem == null) {
                    initAudioStreaming(mediaController, response)
                }
            }
        }
    }

    /** Get match title from team names. */
    private fun getMatchTitle(teamA: String?, teamB: String?): String {
        // A missing team name appears as the text null.
        return "$teamA vs $teamB"
    }

    /** Hide score card error and show WebView. */
    fun hideScoreCardError() {
        binding.scoreCardErrorView.visibility = 8
        binding.scoreCardWebView.visibility = 0
    }

    /** Initialize audio streaming with match data. */
    fun initAudioStreaming(mediaController: MediaController, liveStreamResponse: CricketLiveStreamResponse) {
        val streamUrl = liveStreamResponse.streamUrl
        if (streamUrl == null) {
            showStreamError()
            return
        }

        // Clamps the server offset to 0..10000 ms, so 15000 becomes 10000 and -200 becomes 0; a
        // missing value uses 5000.
        val seekInterval = liveStreamResponse.streamTargetOffsetMs
            ?.coerceIn(MIN_STREAM_TARGET_OFFSET, MAX_STREAM_TARGET_OFFSET)
            ?: STREAM_TARGET_OFFSET

        val title = liveStreamResponse.matchName
            ?: getMatchTitle(liveStreamResponse.teamA?.fullName, liveStreamResponse.teamB?.fullName)

        val subtitle = getString(R.string.app_name)

        val artworkUri = liveStreamResponse.tournamentImage
            ?.let { ImageUriUtils.getImageUri(it) }

        // The player aims to stay this far behind the live edge, with the allowed offset capped at
        // 30000 ms.
        val liveConfiguration = MediaItem.LiveConfiguration.Builder()
            .setTargetOffsetMs(seekInterval)
            .setMaxOffsetMs(30000L)
            .build()

        val mediaMetadata = MediaMetadata.Builder()
            .setMediaType(4)
            .setArtworkUri(artworkUri)
            .setTitle(title)
            .setDisplayTitle(title)
            .setAlbumTitle(title)
            .setDescription(subtitle)
            .setAlbumArtist(subtitle)
            .setArtist(subtitle)
            .setSubtitle(subtitle)
            .setIsPlayable(true)
            .build()

        val mediaItem = MediaItem.Builder()
            .setMediaId(liveStreamResponse.matchData?.id ?: "")
            .setUri(Uri.parse(streamUrl))
            .setLiveConfiguration(liveConfiguration)
            .setMediaMetadata(mediaMetadata)
            .build()

        mediaController.setMediaItem(mediaItem)
        mediaController.prepare()
        // Registered before play, so the first time the prepared stream becomes ready it jumps to
        // the live edge.
        seekToDefaultOnReady(mediaController)
        mediaController.play()
    }

    /** Extract intent extras. */
    private fun initExtractIntentExtras() {
        val bundleExtra = intent.getBundleExtra("start_params")
        var response: CricketLiveStreamResponse? = null
        if (bundleExtra != null) {
            // Above API 33 the typed overload is used; below it, a value of another type casts to
            // null. The extra and the bundle entry share the key start_params.
            response = if (Build.VERSION.SDK_INT > 33) {
                bundleExtra.getParcelable("start_params", CricketLiveStreamResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundleExtra.getParcelable<Parcelable>("start_params") as? CricketLiveStreamResponse
            }
        }
        liveStreamResponse = response
        source = intent.getStringExtra("source")
    }

    /** Initialize score card web view. */
    fun initScorecard(url: String?) {
        // A null url falls back to a fixed default page.
        val finalUrl = url ?: "https://scorecard.example/webview/scorecard"
        binding.scoreCardWebView.run {
            settings.run {
                domStorageEnabled = true
                javaScriptEnabled = true
                databaseEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                userAgentString = userAgentString + "AppWebView"
            }
            // Scripts in the page reach AndroidBridge under the name android.
            addJavascriptInterface(AndroidBridge(this@LiveStreamActivity), "android")
            webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Only a failure of the page itself switches to the error view; failing
                    // sub-resources are ignored.
                    if (request?.isForMainFrame == true) {
                        isWebError = true
                        showScoreCardError()
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // onPageFinished also fires after a failed load, so the flag keeps the error
                    // view from being hidden again.
                    if (isWebError != true) {
                        hideScoreCardError()
                    }
                }
            }
            loadUrl(finalUrl)
        }
        WebView.setWebContentsDebuggingEnabled(false)
    }

    /** Initialize toolbar. */
    private fun initToolbar() {
        binding.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_cross)
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
    }

    /** Initialize views with live stream data. */
    fun initViews(liveStreamResponse: CricketLiveStreamResponse) {
        binding.titleTv.text = liveStreamResponse.matchName
            ?: getMatchTitle(liveStreamResponse.teamA?.fullName, liveStreamResponse.teamB?.fullName)
        binding.goLiveBtn.setOnSafeClickListener { onGoLiveClicked(it) }
        binding.stopBtn.setOnSafeClickListener { onStopClicked(it) }
        binding.liveStreambtnRetry.setOnSafeClickListener { onRetryClicked(it) }
        // Each position change re-reads the controller state to switch between the stop and
        // go-live buttons. The loop runs until the lifecycle scope ends.
        lifecycleScope.launch {
            positionFlow.collect {
                val mediaController = getController()
                if (mediaController != null) {
                    togglePlayingIndicator(mediaController.playbackState, mediaController.isPlaying)
                }
            }
        }
        sendEvent("cl_player_screen_viewed")
    }

    private fun onGoLiveClicked(view: View) {
        val player = getController()
        // In state 3 the player seeks to the live edge at once. In any other state it is prepared
        // first, and the seek waits in seekToDefaultOnReady.
        if (player != null && player.playbackState == 3) {
            getController()?.seekToDefaultPosition()
        } else {
            getController()?.prepare()
            getController()?.let { player2 ->
                seekToDefaultOnReady(player2)
            }
        }
        getController()?.play()
        sendEvent("cl_player_go_live_clicked")
    }

    private fun onStopClicked(view: View) {
        getController()?.pause()
        sendEvent("cl_player_stop_clicked")
    }

    private fun onRetryClicked(view: View) {
        refreshScoreCard()
    }

    /** Initialize media controller. */
    private fun initializeMediaController() {
        // Building the controller binds to LiveStreamMediaService, whose onGetSession supplies the
        // session. The connection hints carry this activity's class name under source.
        val sessionToken = SessionToken(
            this,
            ComponentName(this, LiveStreamMediaService::class.java)
        )
        val connectionHints = Bundle().apply {
            putString("source", this@LiveStreamActivity.localClassName)
        }
        val future = MediaController.Builder(this, sessionToken)
            .setConnectionHints(connectionHints)
            .buildAsync()
        this.controllerFuture = future
        // The direct executor runs onControllerReady on whichever thread completes the future.
        future.addListener(
            { onControllerReady() },
            MoreExecutors.directExecutor()
        )
    }

    private fun onControllerReady() {
        // Removed again in releaseController.
        getController()?.addListener(eventListener)
        getController()?.let { mediaController ->
            if (mediaController.currentMediaItem == null) {
                // A stream starts only when the session is empty, so reopening the screen while
                // the service is still playing keeps the current stream.
                liveStreamResponse?.let { initAudioStreaming(mediaController, it) }
            }
            togglePlayingIndicator(
                mediaController.playbackState,
                mediaController.isPlaying
            )
        }
    }

    /** Refresh score card. */
    private fun refreshScoreCard() {
        // Cleared before reload so that a successful retry lets onPageFinished hide the error
        // view.
        isWebError = false
        binding.scoreCardWebView.reload()
    }

    /** Release media controller. */
    private fun releaseController() {
        getController()?.removeListener(eventListener)
        // The check covers destruction before onCreate assigned the future. releaseFuture releases
        // a connected controller or cancels a pending one.
        if (::controllerFuture.isInitialized) {
            MediaController.releaseFuture(controllerFuture)
        }
    }

    /** Seek to default position when player is ready. */
    fun seekToDefaultOnReady(player: MediaController) {
        // One-shot listener: on the first ready state it seeks to the default position and removes
        // itself. Earlier state changes leave it registered.
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    getController()?.let { mediaController ->
                        mediaController.seekToDefaultPosition()
                        mediaController.removeListener(this)
                    }
                }
            }
        })
    }

    /** Send analytics event. */
    private fun sendEvent(eventName: String, bundle: Bundle = Bundle()) {
        val event = EventsManager.setEventName(eventName)
        // A missing id or source is sent as the text null, through toString.
        event.addProperty(liveStreamResponse?.matchData?.id.toString(), "match_id")
        event.addProperty(source.toString(), "source")
        event.addBundle(bundle)
        event.send()
    }

    /** Show score card error and hide WebView. */
    fun showScoreCardError() {
        binding.scoreCardWebView.visibility = 8
        binding.scoreCardErrorView.visibility = 0
        sendEvent("cl_score_card_error")
    }

    /** Show stream error. */
    fun showStreamError() {}

    /** Toggle playing indicator. */
    fun togglePlayingIndicator(playbackState: Int, isPlaying: Boolean) {
        // State 3 while playing shows only the stop button, and state 4 hides both buttons. Every
        // other case shows only go-live.
        if (playbackState == 3 && isPlaying) {
            binding.stopBtn.visibility = 0
            binding.goLiveBtn.visibility = 8
        } else if (playbackState == 4) {
            binding.stopBtn.visibility = 8
            binding.goLiveBtn.visibility = 8
        } else {
            binding.goLiveBtn.visibility = 0
            binding.stopBtn.visibility = 8
        }
    }

    fun getController(): MediaController? {
        // Never blocks, because get is called only once the future is done; callers get null while
        // the connection is pending.
        return if (::controllerFuture.isInitialized && controllerFuture.isDone) {
            controllerFuture.get()
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        initExtractIntentExtras()
        initToolbar()
        initializeMediaController()
        // Intent data lets the screen render at once. Without it the match is fetched and the
        // views are built in the callback.
        if (liveStreamResponse != null) {
            liveStreamResponse?.let {
                initViews(it)
                initScorecard(it.scoreCardUrl)
            }
        } else {
            fetchDataFromRemote()
        }
        // Back, like the toolbar cross, goes through dismiss, so the collapse event is sent.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dismiss()
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseController()
    }

    /** Sends an analytics event whose properties come as a JSON string. */
    fun sendEvent(eventName: String, params: String?) {
        // The params are parsed as a JSON object and turned into a bundle. Any exception during
        // parsing or sending sends send_event_exception instead, without the requested name.
        AppLogger.log("LiveStreamActivity $eventName, $params")
        val json = params ?: ""
        try {
            val jsonObject = JSONObject(json)
            val bundle = JsonBundleUtils.toBundle(jsonObject)
            val event = EventsManager.setEventName(eventName)
            event.addBundle(bundle)
            event.addProperty(source, "source")
            event.send()
        } catch (e: Exception) {
            EventsManager.setEventName("send_event_exception").send()
        }
    }

    /**
     * Bounds and default, in milliseconds, for the live target offset used by initAudioStreaming.
     */
    companion object {
        private const val MIN_STREAM_TARGET_OFFSET = 0L
        private const val MAX_STREAM_TARGET_OFFSET = 10000L
        private const val STREAM_TARGET_OFFSET = 5000L
    }
}
