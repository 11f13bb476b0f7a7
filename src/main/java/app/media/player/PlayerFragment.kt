/*
 * Connects a Media3 MediaController to the playback session service, publishes what is playing as
 * StateFlows, and forwards UI playback commands to the session while sending analytics for each.
 * onCreate builds the controller future. When the future completes, eventListener is attached, and
 * every player event updates playingEpisodeId. playingEpisodeFlow then resolves that id against
 * the view model's episode containers. Simple transport calls go straight to the controller. Next,
 * previous, seek steps, stop and quality changes go as custom SessionCommands carrying
 * action_source and playing_source extras. onDestroy detaches the listener and releases the
 * future. Every command does nothing while controller is null.
 */
package app.media.player

import Zk.e_2
import app.analytics2.PlaybackAnalytics
import android.content.ComponentName
import android.os.Bundle
import androidx.annotation.OptIn
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionToken
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.melvelio.aravali.R
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service
import com.melvelio.aravali.playerMedia3.ui.PlayerViewModelMedia3
import com.melvelio.aravali.playerMedia3.ui.models.PlaybackState
import events.EventsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.AppLogger
import mapper.toMediaItem
import app.playback.cache.Media3PlayerRepo
import java.util.concurrent.TimeUnit

/**
 * Subclasses inherit all of the controller wiring. Any method here may run before the connection
 * finishes, so callers must accept silent no-ops until controller becomes non-null.
 */
open class PlayerFragment : HiltSheetFragment() {

    /**
     * Each value becomes the customAction of a SessionCommand sent by next, previous,
     * seekBack10secs, seekForward10secs, stopPlayer or switchAudioQuality.
     */
    object Actions {
        const val PREVIOUS = "com.melvelio.aravali.playerMedia3.previous"
        const val NEXT = "com.melvelio.aravali.playerMedia3.next"
        const val SEEK_BACK = "com.melvelio.aravali.playerMedia3.back"
        const val SEEK_FORWARD = "com.melvelio.aravali.playerMedia3.forward"
        const val STOP = "com.melvelio.aravali.playerMedia3.stop"
        const val CHANGE_QUALITY = "com.melvelio.aravali.playerMedia3.change_quality"
    }

    private val viewModelMedia3: PlayerViewModelMedia3 by viewModels()

    /**
     * Assigned in initializeControllerFuture and replaced on every retry. attachToPlayer and
     * stopPlayer read it without an isInitialized check, so they must only run after onCreate.
     */
    lateinit var controllerFuture: ListenableFuture<MediaController>
    /**
     * Never reset, so the fragment makes at most ten reconnect attempts over its whole lifetime.
     */
    private var controllerInitializationRetryCount = 0

    private var navController: NavController? = null

    /**
     * Holds the numeric mediaId of the current item. It starts at 0, so playingEpisodeFlow stays
     * null until a container with a matching id arrives.
     */
    private val playingEpisodeId = MutableStateFlow(0)
    /**
     * Pairs the latest container list with the latest id and yields null when no container
     * matches. It is lazy, so the view model is first touched on first read. Eagerly sharing in
     * lifecycleScope then keeps it collecting until the fragment is destroyed.
     */
    val playingEpisodeFlow by lazy {
        viewModelMedia3.getEpisodeContainersFlow().combine(playingEpisodeId) { containers, episodeId ->
            containers.find { it.episodeId == episodeId }?.cuPart
        }.stateIn(lifecycleScope, SharingStarted.Eagerly, null)
    }

    private val _playbackStateFlow = MutableStateFlow(PlaybackState())
    /**
     * Changes to the container list only retrigger the combine. stateIn drops values equal to the
     * current one, so subscribers only see real changes of the playback state.
     */
    val playbackStateFlow by lazy {
        _playbackStateFlow.combine(viewModelMedia3.getEpisodeContainersFlow()) { playbackState, _ -> playbackState }
            .stateIn(lifecycleScope, SharingStarted.Eagerly, PlaybackState())
    }

    /**
     * Read by pause, resume, resumeOrPause and seekToPosition. While it is null, the isRadio check
     * fails and audio duration falls back to getPaywallDuration.
     */
    private val _playingShowFlow = MutableStateFlow<Show?>(null)
    private val playingShowFlow = _playingShowFlow.asStateFlow()

    /**
     * media3PlayerRepo is lateinit, so reading this before the repo is assigned throws
     * UninitializedPropertyAccessException.
     */
    val episodesFlow by lazy { media3PlayerRepo.episodes }

    lateinit var media3PlayerRepo: Media3PlayerRepo

    private val coinDisposable = e_2()
    private val appDisposable = e_2()

    /**
     * The position is sampled only when the player reports events such as play, pause, seek or
     * item change, not on a timer. During steady playback the value therefore stays at the last
     * event's position. Reading seekPositionFlow inside the listener is valid because the listener
     * only fires after this lazy value has been created.
     */
    val seekPositionFlow: StateFlow<Long> by lazy {
        callbackFlow {
            val timelineListener = object : Player.Listener {
                override fun onEvents(player: Player, events: Player.Events) {
                    val value = seekPositionFlow.value
                    // While the controller is null, the last emitted value is sent again, and
                    // distinctUntilChanged then drops it.
                    val position = controller?.currentPosition ?: value
                    AppLogger.d("seekpositionFlow $value $position ${position == value}")
                    trySend(position)
                }
            }
            // The listener is attached once, as soon as the controller has connected: at once when
            // it already has, else when its connection completes.
            controllerFuture.addListener({ controller?.addListener(timelineListener) }, MoreExecutors.directExecutor())
            // With Lazily sharing in lifecycleScope, collection never stops on its own. This
            // cleanup runs when that scope is cancelled at fragment destruction.
            awaitClose {
                controller?.removeListener(timelineListener)
            }
        }
            .distinctUntilChanged()
            .conflate()
            .stateIn(lifecycleScope, SharingStarted.Lazily, 0L)
    }

    private val _audioCuesFlow = MutableStateFlow("")
    val audioCuesFlow = _audioCuesFlow.asStateFlow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The connection starts before any view exists, so attachToPlayer and the command methods
        // can be used from onCreateView onward.
        initializeController()
        initializeNavController()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseController()
    }

    /**
     * Using the application context keeps the controller from referencing the activity. The
     * "source" hint carries the runtime class name, so each subclass identifies itself to the
     * session.
     */
    private fun initializeControllerFuture() {
        val applicationContext = requireContext().applicationContext
        val sessionToken = SessionToken(
            requireContext().applicationContext,
            ComponentName(requireContext().applicationContext, KukuFMMedia3Service::class.java)
        )
        val connectionHints = Bundle()
        connectionHints.putString("source", javaClass.simpleName)

        // buildAsync returns at once. The future completes when the session accepts or rejects the
        // connection.
        controllerFuture = MediaController.Builder(applicationContext, sessionToken)
            .setConnectionHints(connectionHints)
            .buildAsync()
    }

    /**
     * With directExecutor, the callback runs on whichever thread completes the future. A failed or
     * cancelled future makes controller return null, which triggers a retry that builds a new
     * future and registers a new callback. After ten failed retries, a player_error event is sent
     * instead.
     */
    private fun initializeControllerListener() {
        controllerFuture.addListener({
            if (controller != null) {
                controller?.addListener(eventListener)
                controller?.let {
                    updatePlayingEpisode(it)
                    updatePlaybackState(it)
                }
            } else if (controllerInitializationRetryCount < 10) {
                // Retry connecting a limited number of times before reporting the failure
                controllerInitializationRetryCount++
                initializeController()
            } else {
                EventsManager.newEvent("player_error")
                    .addProperty("Could not connect controller to ${javaClass.simpleName}", "error_message")
                    .send()
            }
        }, MoreExecutors.directExecutor())
    }

    /**
     * Each call replaces controllerFuture, so controller afterwards reflects only the newest
     * connection attempt.
     */
    fun initializeController() {
        initializeControllerFuture()
        initializeControllerListener()
    }

    /**
     * Looks up R.id.host_fragment in the activity's fragment manager. With no activity, or with a
     * fragment of another type, navController stays null and only a debug log is written.
     */
    private fun initializeNavController() {
        // Get NavHostFragment from activity's supportFragmentManager
        val navHostFragment = activity
            ?.supportFragmentManager
            ?.findFragmentById(R.id.host_fragment) as? NavHostFragment

        if (navHostFragment != null) {
            navController = navHostFragment.navController
        } else {
            AppLogger.d("NavHostFragment not found or not properly initialized in PlayerBaseActivity")
        }
    }

    private fun releaseController() {
        controller?.removeListener(eventListener)
        // The isInitialized check covers destruction before onCreate managed to build the future.
        if (this::controllerFuture.isInitialized) MediaController.releaseFuture(controllerFuture)
    }

    /**
     * onEvents delivers batched events, so each batch triggers a single refresh of the episode id
     * and the playback state.
     */
    private val eventListener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            updatePlayingEpisode(player)
            updatePlaybackState(player)
        }
    }

    /**
     * If the future is already done, the view gets the controller at once, which is null if the
     * connection failed. Otherwise the view is assigned when the future completes, on the
     * completing thread.
     */
    fun PlayerControlView.attachToPlayer() {
        if (controllerFuture.isDone) {
            player = controller
        } else {
            controllerFuture.addListener(
                { player = controller }, MoreExecutors.directExecutor()
            )
        }
    }

    fun PlayerView.attachToPlayer() {
        if (controllerFuture.isDone) {
            player = controller
        } else {
            controllerFuture.addListener(
                { player = controller }, MoreExecutors.directExecutor()
            )
        }
    }

    /**
     * get() is only called once isDone is true, so this getter never blocks. A failed or cancelled
     * future throws from get(), and that is mapped to null. Each access reads the current future,
     * so a retry is picked up automatically.
     */
    val controller: MediaController?
        get() {
            return try {
                if (this::controllerFuture.isInitialized && controllerFuture.isDone)
                    controllerFuture.get() else null
            } catch (e: Exception) {
                null
            }
        }

    private fun updatePlaybackState(player: Player) {

    }

    @OptIn(UnstableApi::class)
    fun getPaywallDuration(): Long {
        var currentContentDuration = 0L
        if (controller == null) {
            // controller is null on this branch, so the result here is always 0.
            currentContentDuration = controller?.duration ?: 0
            return currentContentDuration
        }
        // Without COMMAND_GET_TIMELINE the timeline is treated as empty, which leads to the
        // controller.duration fallback.
        val currentTimeline = if (controller?.isCommandAvailable(Player.COMMAND_GET_TIMELINE) == true)
            controller?.currentTimeline ?: Timeline.EMPTY
        else Timeline.EMPTY
        if (currentTimeline.isEmpty.not()) {
            val currentWindowIndex = controller?.currentMediaItemIndex ?: C.INDEX_UNSET
            val currentWindow = Timeline.Window()
            currentTimeline.getWindow(
                currentWindowIndex,
                currentWindow,
            )
            // Window duration is in microseconds
            val currentDuration = currentWindow.durationUs

            // An unknown window length falls back to controller.duration. A known length is
            // converted from microseconds to milliseconds, for example 1_800_000_000 µs becomes
            // 1_800_000 ms. TIME_END_OF_SOURCE is returned unchanged.
            if (currentDuration == C.TIME_UNSET) {
                currentContentDuration = controller?.duration ?: 0
            } else if (currentDuration != C.TIME_UNSET && currentDuration != C.TIME_END_OF_SOURCE) {
                currentContentDuration = currentDuration / 1000
            } else currentContentDuration = currentDuration
        } else {
            currentContentDuration = controller?.duration ?: 0
        }

        return currentContentDuration
    }

    fun getPlayingShowFlow() = playingShowFlow

    fun next(
        actionSource: String = "",
        playingSource: String = "",
    ) {
        // The same bundle is used both as the command's extras and as the call's args. The same
        // holds for previous, the seek steps and stop.
        val extras = Bundle().apply {
            putString("action_source", actionSource)
            putString("playing_source", playingSource)
        }

        controller?.sendCustomCommand(
            SessionCommand(Actions.NEXT, extras),
            extras,
        )
    }

    fun previous(
        actionSource: String = "",
        playingSource: String = "",
    ) {
        val extras = Bundle().apply {
            putString("action_source", actionSource)
            putString("playing_source", playingSource)
        }

        controller?.sendCustomCommand(
            SessionCommand(Actions.PREVIOUS, extras),
            extras,
        )
    }

    /**
     * Pauses first and then reads the position, so the reported played duration is where playback
     * stopped.
     */
    fun pause(
        actionSource: String = "",
        playingSource: String = "",
    ) {

        controller?.pause()

        val currentShow = playingShowFlow.value
        val playedDuration = controller?.currentPosition
            ?: seekPositionFlow.value

        // controller.duration is used only when it is known, the episode is explicitly unlocked
        // and the show is explicitly not radio. A null episode or show fails the == false checks,
        // so getPaywallDuration is used instead.
        val audioDuration = if (controller?.duration != C.TIME_UNSET && playingEpisodeFlow.value?.isPlayLocked() == false && playingShowFlow.value?.isRadio() == false) controller?.duration ?: 0L
        else getPaywallDuration()

        PlaybackAnalytics.sendEvent(
            "episode_play_paused",
            currentShow,
            playedDuration,
            audioDuration,
            playingEpisodeFlow.value,
            true,
            controller?.playbackParameters?.speed,
            actionSource,
            playingSource,
            null,
        )
    }

    fun resume(
        actionSource: String = "",
        playingSource: String = "",
    ) {
        // prepare is called whenever the state is not READY, so a stopped or errored player is
        // reloaded before play.
        if (controller?.playbackState != Player.STATE_READY) controller?.prepare()
        controller?.play()

        val currentShow = playingShowFlow.value
        val playedDuration = controller?.currentPosition
            ?: seekPositionFlow.value

        val audioDuration = if (controller?.duration != C.TIME_UNSET && playingEpisodeFlow.value?.isPlayLocked() == false && playingShowFlow.value?.isRadio() == false) controller?.duration ?: 0L
        else getPaywallDuration()

        PlaybackAnalytics.sendEvent(
            "episode_play_resumed",
            currentShow,
            playedDuration,
            audioDuration,
            playingEpisodeFlow.value,
            true,
            controller?.playbackParameters?.speed,
            actionSource,
            playingSource,
            null,
        )
    }

    /**
     * Chooses the event name and sends analytics before toggling. The event therefore describes
     * the change that follows, and the reported position is the one at the moment of toggling.
     */
    fun resumeOrPause(
        actionSource: String = "",
        playingSource: String = "",
    ) {
        val analyticsEvent =
            if (controller?.isPlaying == true) "episode_play_paused" else "episode_play_resumed"
        val currentShow = playingShowFlow.value
        val playedDuration = controller?.currentPosition
            ?: seekPositionFlow.value

        val audioDuration = if (controller?.duration != C.TIME_UNSET && playingEpisodeFlow.value?.isPlayLocked() == false && playingShowFlow.value?.isRadio() == false) controller?.duration ?: 0L
        else getPaywallDuration()

        PlaybackAnalytics.sendEvent(
            analyticsEvent,
            currentShow,
            playedDuration,
            audioDuration,
            playingEpisodeFlow.value,
            true,
            controller?.playbackParameters?.speed,
            actionSource,
            playingSource,
            null,
        )

        if (controller?.isPlaying == true) controller?.pause() else {
            if (controller?.playbackState != Player.STATE_READY) controller?.prepare()
            controller?.play()
        }
    }

    /**
     * Sends only the SEEK_BACK action with the source extras. No offset is passed from here, and
     * the same holds for seekForward10secs.
     */
    fun seekBack10secs(
        actionSource: String = "",
        playingSource: String = "",
    ) {
        val extras = Bundle().apply {
            putString("action_source", actionSource)
            putString("playing_source", playingSource)
        }

        controller?.sendCustomCommand(
            SessionCommand(Actions.SEEK_BACK, extras),
            extras,
        )
    }

    fun seekForward10secs(
        actionSource: String = "",
        playingSource: String = "",
    ) {
        val extras = Bundle().apply {
            putString("action_source", actionSource)
            putString("playing_source", playingSource)
        }

        controller?.sendCustomCommand(
            SessionCommand(Actions.SEEK_FORWARD, extras),
            extras,
        )
    }

    /**
     * longTime is in milliseconds, as seekTo expects. The requested time, not currentPosition, is
     * reported as the played position.
     */
    fun seekToPosition(
        longTime: Long,
        actionSource: String = "",
        playingSource: String = "",
    ) {
        controller?.seekTo(longTime)

        val currentShow = playingShowFlow.value

        val audioDuration = if (controller?.duration != C.TIME_UNSET && playingEpisodeFlow.value?.isPlayLocked() == false && playingShowFlow.value?.isRadio() == false) controller?.duration ?: 0L
        else getPaywallDuration()

        PlaybackAnalytics.sendEvent(
            "player_seek_position_moved",
            currentShow,
            longTime,
            audioDuration,
            playingEpisodeFlow.value,
            true,
            controller?.playbackParameters?.speed,
            actionSource,
            playingSource,
            null,
        )
    }

    fun stopPlayer(
        actionSource: String = "",
        playingSource: String = "",
    ) {
        val extras = Bundle().apply {
            putString("action_source", actionSource)
            putString("playing_source", playingSource)
        }

        // With no controller yet, the stop is queued on the future. If the future has already
        // failed, the queued call runs at once, finds controller still null, and nothing is sent.
        if (controller == null) {
            controllerFuture.addListener(
                { controller?.sendCustomCommand(SessionCommand(Actions.STOP, extras), extras) }, MoreExecutors.directExecutor()
            )
        } else {
            controller?.sendCustomCommand(
                SessionCommand(Actions.STOP, extras),
                extras,
            )
        }
    }

    fun stopAndClearPlayerThings(
        actionSource: String = "",
        playingSource: String = "",
    ) {
        // The stop is issued or queued first. The state reset and the emptying of the view model's
        // episode list then run in a coroutine that is not tied to the fragment's lifecycle.
        stopPlayer(actionSource, playingSource)

        CoroutineScope(Dispatchers.IO).launch {
            _playbackStateFlow.emit(PlaybackState())
            viewModelMedia3.updateEpisodes(emptyList(), null)
        }
    }

    fun playOrPause(
        itemPosition: Int?,
        episodeId: String?,
        actionSource: String = "",
        playingSource: String = "",
        entityType: String? = "",
        fromSearch: Boolean = false,
        playOrPause: Boolean = false,
        switch: Boolean,
    ) {
        // viewLifecycleOwner throws IllegalStateException when called while the fragment has no
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
        }
    }

    fun playShowFromStart(
        show: Show,
        actionSource: String = "",
        playingSource: String = "",
        pageNumber: String? = "",
        fromSearch: Boolean = false,
        switch: Boolean = false,
    ) {
        // viewLifecycleOwner throws IllegalStateException when called while the fragment has no
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
        }
    }

    /**
     * Starts the given episode, or toggles it if it is already the current media item. A new
     * episode either goes to a freshly built queue or, if the view model already holds it and the
     * player is READY, is reached with a seek inside the existing queue. playOrPause = true loads
     * the episode without starting playback.
     */
    fun playOrPause(
        episode: CUPart,
        show: Show,
        episodes: List<CUPart>? = listOf(episode),
        actionSource: String = "",
        playingSource: String = "",
        pageNumber: String? = "",
        fromSearch: Boolean = false,
        playOrPause: Boolean = false,
    ) {
        // With no controller, the comparison is null == id, which is false. The new-episode path
        // then runs: the view model and analytics are updated, but every controller call does
        // nothing.
        val isEpisodeSame = controller?.currentMediaItem?.mediaId == episode.id.toString()

        if (isEpisodeSame.not()) {

            controller?.pause()

            val contains = viewModelMedia3.getEpisodeContainersFlow().value.any { it.episodeId == episode.id }
            val list = viewModelMedia3.getEpisodeContainersFlow().value.map { it.cuPart }

            // An existing queue is merged with the given episodes, keeping the first occurrence of
            // each id, and sorted by id. For example, held ids [3, 4] plus given ids [4, 5] give
            // [3, 4, 5].
            var edList = if (contains)
                (list + (episodes ?: emptyList())).distinctBy { it.id }.sortedBy { it.id }
            else episodes ?: listOf(episode)

            // This index is taken from edList. setMediaItems below starts at the episode's own
            // position in the filtered and sorted list that it is given.
            val index = edList.indexOfFirst { it.id == episode.id }

            // The progress is a fraction of seekPosition over durationS. For example, 570 of 600
            // gives 0.95 and resumes at 570_000 ms, while 580 of 600 gives about 0.967 and
            // restarts at 0. A null durationS divides by 1, so any seekPosition of 1 or more
            // restarts from 0.
            val progress = if (episode.durationS == 0) 0f else (episode.seekPosition ?: 0).toFloat() / (episode.durationS ?: 1)

            val seekTime = if (progress > 0.95) 0L else TimeUnit.SECONDS.toMillis(
                episode.seekPosition?.toLong() ?: 0L
            )

            // An episode missing from the given list becomes a queue of its own. The player
            // receives every unlocked episode plus only the first locked one, while the view model
            // receives the whole edList.
            if (contains.not()) {
                if (index <= -1) edList = listOf(episode)
                val unlockedEpisodes = edList.filter { it.isPlayLocked().not() }
                val lockedEpisode = edList.find { it.isPlayLocked() }
                val edLockedList = listOfNotNull(lockedEpisode)
                val playableEpisodeLIst = unlockedEpisodes + edLockedList

                viewModelMedia3.setEpisodes(edList, show)

                // The start index comes from the playable list sorted by id. It lines up with the
                // media items sorted by mediaId when each mediaId is its episode's id. For
                // example, unlocked ids [2, 3] and locked ids [4, 5] give the playable list [2, 3,
                // 4], and episode 3 starts at index 1.
                if (playableEpisodeLIst.size == 1) {
                    controller?.also { controller ->
                        playableEpisodeLIst[0].let {
                            controller.setMediaItem(
                                it.toMediaItem(requireContext(), show),
                                seekTime
                            )
                        }
                    }
                } else {
                    controller?.also { controller ->
                        controller.setMediaItems(
                            (playableEpisodeLIst.map { it.toMediaItem(requireContext(), show) }
                                .sortedBy { it.mediaId.toIntOrNull() }),
                            playableEpisodeLIst.sortedBy { it.id }.indexOfFirst { it.id == episode.id },
                            seekTime,
                        )
                    }
                }

                AppLogger.info("connected ${controller?.isConnected} index $index, seekTime $seekTime, mediaItemCount ${controller?.mediaItemCount}")

                // prepare is called after the queue is set, so the new items load before play.
                controller?.prepare()

                if (playOrPause.not()) controller?.play()
            } else {
                // On this branch the view model and the queue stay untouched. If no queued item
                // has the episode's id, no seek happens.
                if (controller?.playbackState == Player.STATE_READY) {
                    // When the player is READY and the episode is already queued, only a seek
                    // to its position in the player's own queue is needed.
                    (0 until (controller?.mediaItemCount ?: 0)).firstOrNull { controller?.getMediaItemAt(it)?.mediaId == episode.id.toString() }
                        ?.let { controller?.seekTo(it, seekTime) }

                    if (playOrPause.not()) controller?.play()
                } else {
                    // Unlike the fresh-queue path, this path calls updateEpisodes with the merged
                    // list and then rebuilds the player queue in the same way.
                    viewModelMedia3.updateEpisodes(edList, show)

                    val unlockedEpisodes = edList.filter { it.isPlayLocked().not() }
                    val lockedEpisode = edList.find { it.isPlayLocked() }
                    val edLockedList = listOfNotNull(lockedEpisode)
                    val playableEpisodeLIst = unlockedEpisodes + edLockedList

                    if (playableEpisodeLIst.size == 1) {
                        controller?.also { controller ->
                            playableEpisodeLIst[0].let {
                                controller.setMediaItem(
                                    it.toMediaItem(requireContext(), show),
                                    seekTime
                                )
                            }
                        }
                    } else {
                        controller?.also { controller ->
                            controller.setMediaItems(
                                (playableEpisodeLIst.map { it.toMediaItem(requireContext(), show) }
                                    .sortedBy { it.mediaId.toIntOrNull() }),
                                playableEpisodeLIst.sortedBy { it.id }.indexOfFirst { it.id == episode.id },
                                seekTime,
                            )
                        }
                    }

                    AppLogger.info("connected ${controller?.isConnected} index $index, seekTime $seekTime, mediaItemCount ${controller?.mediaItemCount}")

                    controller?.prepare()

                    if (playOrPause.not()) controller?.play()
                }
            }

            // The seek time computed above is reported as the starting position.
            PlaybackAnalytics.sendEvent(
                "episode_play_started",
                show,
                seekTime,
                if (controller?.duration != C.TIME_UNSET && playingEpisodeFlow.value?.isPlayLocked() == false && playingShowFlow.value?.isRadio() == false) controller?.duration ?: 0L
                else getPaywallDuration(),
                episode,
                true,
                controller?.playbackParameters?.speed,
                actionSource,
                playingSource,
                pageNumber,
            )
        } else {
            // fromSearch always resumes and never pauses. Other callers toggle between pause and
            // play.
            if (controller?.playbackState != Player.STATE_READY) controller?.prepare()
            if (fromSearch) resume(actionSource, playingSource)
            else resumeOrPause(actionSource, playingSource)
        }
    }

    /**
     * Sends empty extras, so no action or playing source goes with a quality change.
     */
    fun switchAudioQuality() {
        controller?.sendCustomCommand(
            SessionCommand(Actions.CHANGE_QUALITY, Bundle.EMPTY),
            Bundle.EMPTY,
        )
    }

    private fun updatePlayingEpisode(player: Player) {
        // The write happens on the main thread even when the listener fired on another thread. A
        // missing or non-numeric mediaId keeps the previous id.
        lifecycleScope.launch(Dispatchers.Main) {
            val currentEpisodeId = player.currentMediaItem?.mediaId?.toIntOrNull() ?: return@launch
            playingEpisodeId.value = currentEpisodeId
        }
    }
}
