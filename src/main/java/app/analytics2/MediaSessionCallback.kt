/*
 * Bridges a media session to playback in KukuFMMedia3Service by implementing the m4.m0_2
 * callbacks. Added items are either passed through g or, for search queries and browse-tree shows,
 * handed to resolve tasks on the service scope. The connect callback builds the custom command
 * set, and the custom command and media button handlers turn into player calls, service navigation
 * and trackEpisodeEvent calls. Browse requests go through performWhenBrowseLoaded, which waits on
 * a ConditionVariable that the BrowseLoader's pendingActions callback opens. Episode resolution
 * pages episodes in blocks of ten through fetchEpisodePage, which stores them in media3PlayerRepo
 * before it builds a CuPartContainer.
 */
package app.analytics2

import R2.ZVbR.alTN
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.ConditionVariable
import android.os.Parcelable
import android.view.KeyEvent
import browse.BrowseLoader
import browse.BrowseTree
import browse.HomeLoadTask
import browse.LibraryLoadTask
import browse.RecommendationsLoadTask
import com.melvelio.aravali.coins.UnlockSuccessMetadata
import com.melvelio.aravali.coins.ui.fragments.CoinsFragmentUtils
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.response.EpisodesForShowResponse
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service
import com.melvelio.aravali.playerMedia3.service.MediaItemContainer.CuPartContainer
import com.melvelio.aravali.playerMedia3.service.MediaItemContainer.ShowContainer
import com.melvelio.aravali.show.ui.fragments.ExecutorProvider
import app.config.AppConfig
import java.util.concurrent.Callable
import app.tasks.H1_2
import app.tasks.I1_2
import app.tasks.J1_2
import app.tasks.M1_2
import media.MediaUtils
import pm.nUw.QNfWTSLJyIoLBv
import prefs.PrefsStore
import app.playback.cache.Media3PlayerRepo
import timer.ServiceCountDownTimer
import u3.vTy.eGAHDMSxBw
import util.ContextHelper
import validation.PackageValidator

/**
 * The service supplies the scope, the current show, the episode containers and event tracking, and
 * browseTree maps media ids to the containers that a checks when items are added.
 */
class MediaSessionCallback(
    private val service: KukuFMMedia3Service,
    private val media3PlayerRepo: Media3PlayerRepo,
    private val packageValidator: PackageValidator,
    private val browseTree: BrowseTree
) : m4.m0_2 {

    // Executor that waits for browse content before running queued actions
    private val executorLazy = lazy(ExecutorProvider(24))

    /**
     * Built on the service scope and on the same browseTree passed to this callback;
     * performWhenBrowseLoaded starts its load tasks on this loader's scope.
     */
    private val browseLoader =
        BrowseLoader(
            service.serviceScope,
            browseTree,
            ContextHelper(service.applicationContext)
        )

    /**
     * Returns the CuPartContainer to resume for the given show.
     * Prefers show.resumeEpisode, otherwise loads the first page of episodes.
     */
    suspend fun resolveResumeContainer(container: ShowContainer): CuPartContainer? {
        val show = container.show

        val resumeEpisode = show.resumeEpisode
        if (resumeEpisode != null) {
            // The resume episode is passed as the only known episode, so fetchEpisodePage skips
            // the network only when its page has one episode. For example, index 11 of an
            // 11-episode show gives firstIndex 11 and lastIndex 11.
            val resumeContainer = fetchEpisodePage(show, resumeEpisode, listOf(resumeEpisode))
            if (resumeContainer != null) {
                return resumeContainer
            }
        }

        // Reached when the show has no resume episode, or when the first attempt gives null; page
        // 1 is requested.
        val response = media3PlayerRepo.getEpisodes(show, 1)
        if (response is RequestResult.Success<*>) {
            val data = response.data as EpisodesForShowResponse?
            val serverShow = data?.show
            if (serverShow != null) {
                // The server show's resume episode wins; otherwise the first episode of page 1 is
                // used.
                val resume =
                    serverShow.resumeEpisode
                        ?: (response.data as EpisodesForShowResponse).episodes?.firstOrNull()
                if (resume != null) {
                    // Page 1 is passed on, so fetchEpisodePage can skip a second request when the
                    // chosen episode's page is already covered.
                    val episodes = (response.data as EpisodesForShowResponse).episodes ?: emptyList()
                    return fetchEpisodePage(serverShow, resume, episodes)
                }
            }
        }
        // Null when the request fails, the response has no show, or there is neither a resume
        // episode nor any episode.
        return null
    }

    /**
     * Chooses how newly added media items are resolved, and returns the future that a resolve task
     * or the passthrough path produces.
     */
    override fun a(
        mediaSession: app.tasks.E0_2,
        controller: app.tasks.C0_2,
        mediaItems: Ab.r0_2,
        startIndex: Int,
        startPositionMs: Long
    ): Eb.y_2 {
        // Only the first item is inspected, even when several are added.
        val firstItem = mediaItems.get(0) as W2.J_2
        val searchQuery = firstItem.f.b
        val mediaId = firstItem.a

        // Search request without a media id
        if (searchQuery != null && searchQuery.length > 0) {
            // A non-empty query with an empty media id is resolved by SearchItemsResolveTask. The
            // fallback keeps the original items, start index and position, tagged 0 here and 1 on
            // the show path.
            if (mediaId.length == 0) {
                val fallback = MediaItemsFallback(mediaItems, startIndex, startPositionMs, 0)
                return fi.j_2.w(
                    service.serviceScope,
                    null,
                    SearchItemsResolveTask(this, searchQuery, fallback, null),
                    3
                )
            }
        }

        // A show from the browse tree that is not the one already playing
        val container = browseTree.mediaIdToContainer[mediaId]
        if (container is ShowContainer) {
            val containerMediaId = container.mediaItem.a
            val currentShow = service.currentShow().value
            // A show container is resolved again when it is not the current show, or when
            // mediaSession.c().g() is not 3. The same show is passed through only in state 3.
            if (containerMediaId != currentShow?.id.toString() || mediaSession.c().g() != 3) {
                val fallback = MediaItemsFallback(mediaItems, startIndex, startPositionMs, 1)
                return fi.j_2.w(
                    service.serviceScope,
                    null,
                    ShowItemsResolveTask(this, container, fallback, null),
                    3
                )
            }
        }

        // Everything else goes through g unchanged and is paired with the requested start index
        // and position.
        return Z2.z_2.g0(g(mediaSession, controller, mediaItems), m4.y0_2(startIndex, startPositionMs))
    }

    override fun c(
        session: app.tasks.E0_2,
        controller: app.tasks.C0_2
    ): app.tasks.A0_2 {
        val defaultResult = m4.z_2.b(session)
        val builder = I1_2(defaultResult.a)
        // commands is builder.b itself, only cast, so each add goes into the builder's set, and a
        // HashSet drops duplicate commands.
        val commands = builder.b as HashSet<H1_2>

        for (button in service.mediaButtons()) {
            val command = button.a
            if (command != null) {
                commands.add(command)
            }
        }

        for (button in service.customLayout()) {
            val command = button.a
            if (command != null) {
                commands.add(command)
            }
        }

        // These buttons are built only to take their commands, so back_disabled is granted here
        // rather than back.
        for (button in listOf(
            MediaUtils.createCommandButton(service, "com.melvelio.aravali.playerMedia3.back_disabled", null),
            MediaUtils.createCommandButton(service, "com.melvelio.aravali.playerMedia3.forward", null),
            MediaUtils.createCommandButton(service, "com.melvelio.aravali.playerMedia3.next", null),
            MediaUtils.createCommandButton(service, "com.melvelio.aravali.playerMedia3.stop", null)
        )) {
            val command = button.a
            if (command != null) {
                commands.add(command)
            }
        }

        // One shared empty Bundle serves every command that is added by name.
        val bundle = Bundle.EMPTY
        commands.add(H1_2("com.melvelio.aravali.playerMedia3.previous", bundle))
        commands.add(H1_2(eGAHDMSxBw.nCMWLtUwcbF, bundle))
        commands.add(H1_2("com.melvelio.aravali.playerMedia3.sleep_timer", bundle))
        commands.add(H1_2("com.melvelio.aravali.playerMedia3.update_episodes", bundle))
        commands.add(H1_2("com.melvelio.aravali.playerMedia3.update_playing_episode", bundle))

        // Only the command part changes; the second part of the default result is carried over as
        // is.
        return app.tasks.A0_2(J1_2(commands), defaultResult.b, null)
    }

    /**
     * Handles custom commands from the notification and other controllers.
     */
    override fun d(
        session: app.tasks.E0_2,
        controller: app.tasks.C0_2,
        customCommand: H1_2,
        args: Bundle
    ): Eb.v_2 {
        val player = session.c()
        // Bundle.getString with a default returns the default when the key is missing or maps to
        // null, so the !! uses below always get a string.
        val playingSource = args.getString("playing_source", "notification")
        val actionSource = args.getString("action_source", "notification")

        // Unknown command names match no branch and still reach the same return value.
        when (customCommand.b) {
            "com.melvelio.aravali.playerMedia3.forward" -> {
                player.L0()
                service.trackEpisodeEvent(playingSource!!, actionSource!!, "episode_play_forward", byUser = true)
            }

            "com.melvelio.aravali.playerMedia3.back" -> {
                player.O0()
                service.trackEpisodeEvent(playingSource!!, actionSource!!, "episode_play_rewind", byUser = true)
            }

            "com.melvelio.aravali.playerMedia3.next" -> {
                // The current container is the one whose episodeId string equals player.S0()?.a,
                // or null when none matches.
                val currentContainer =
                    service.episodeContainers().value.firstOrNull {
                        it.episodeId.toString() == player.S0()?.a
                    }
                val currentShow = service.currentShow().value
                // When player.l0() is true the player handles next itself through g0 and then i;
                // otherwise the service decides what plays.
                if (player.l0()) {
                    player.g0()
                    player.i()
                } else {
                    val config = AppConfig.current
                    // A lock needs all four conditions: a loaded config, coin monetization on, a
                    // coin-based show and a play-locked current part.
                    if (config != null && config.isCoinBasedMonetization &&
                        currentShow?.isCoinedBased == true &&
                        currentContainer?.cuPart?.isPlayLocked == true
                    ) {
                        // Next episode is locked: stay at the start of the current one
                        player.c(0L)
                        player.pause()
                    } else if (currentContainer?.cuPart?.index == currentShow?.nEpisodes) {
                        val settingsData = PrefsStore.getSettingsData()
                        // The next show autoplays only when the setting is explicitly true;
                        // missing settings stop at the show's end.
                        if (settingsData?.autoPlayNextShow?.value == true) {
                            service.playNextShow()
                        } else {
                            service.stopAtShowEnd()
                        }
                    } else {
                        service.playCurrentEpisode(byUser = true)
                    }
                }
                // Tracked after every branch, the locked one included.
                service.trackEpisodeEvent(playingSource!!, actionSource!!, "episode_play_next", byUser = true)
            }

            "com.melvelio.aravali.playerMedia3.stop" -> {
                val currentContainer =
                    service.episodeContainers().value.firstOrNull {
                        it.episodeId.toString() == player.S0()?.a
                    }
                if (currentContainer != null) {
                    val cuPart = currentContainer.cuPart
                    // For a locked part, player.s(player.A(), player.z()) runs before the stop
                    // sequence below, and only when player.P() is true.
                    if (cuPart != null && cuPart.isPlayLocked && player.P()) {
                        player.s(player.A(), player.z())
                    }
                }
                // The service hook runs first, then the player is stopped, then the service stops
                // itself and leaves the foreground. API 24 and up uses f3.b.y, and older versions
                // use stopForeground(true).
                KukuFMMedia3Service.onStopCommand(service)
                player.stop()
                player.w()
                service.stopSelf()
                if (Build.VERSION.SDK_INT >= 24) {
                    f3.b.y(service)
                } else {
                    service.stopForeground(true)
                }
                service.trackEpisodeEvent(playingSource!!, actionSource!!, "episode_play_stopped", byUser = true)
            }

            "com.melvelio.aravali.playerMedia3.update_playing_episode" -> {
                // The result of En.n.p is not kept, so this command returns without waiting for
                // the update.
                En.n.p(service.serviceScope, null, null, PlayingEpisodeUpdateTask(this, player, null), 3)
            }

            "com.melvelio.aravali.playerMedia3.previous" -> {
                // The same branching as the previous-key handling in h.
                if (player.P()) {
                    player.s(player.A(), 0L)
                } else {
                    player.c(0L)
                }
                service.trackEpisodeEvent(playingSource!!, actionSource!!, "episode_play_prev", byUser = true)
            }

            "com.melvelio.aravali.playerMedia3.forward_disabled" -> {}

            "com.melvelio.aravali.playerMedia3.previous_disabled" -> {}

            "com.melvelio.aravali.playerMedia3.change_quality" -> {
                service.changeQuality()
            }

            "com.melvelio.aravali.playerMedia3.sleep_timer" -> {
                // The timer length comes from the store, and 0 is used when it was never set.
                val timerMillis = PrefsStore.store.getLong("sleep_timer_future_milliseconds", 0L)
                // Any running timer is cancelled first, so at most one stays active. A stored
                // value of 0 or less leaves no timer running.
                service.sleepTimer?.cancel()
                if (timerMillis > 0L) {
                    service.sleepTimer = ServiceCountDownTimer(service, 7, timerMillis).start()
                }
            }

            "com.melvelio.aravali.playerMedia3.back_disabled" -> {}

            "com.melvelio.aravali.playerMedia3.update_episodes" -> {
                // Above API 33 the metadata comes from the CoinsFragmentUtils helper; below, the
                // safe cast turns a wrong parcel type into null.
                val metadata: UnlockSuccessMetadata? =
                    if (Build.VERSION.SDK_INT > 33) {
                        CoinsFragmentUtils.getUnlockSuccessMetadata(args) as UnlockSuccessMetadata?
                    } else {
                        args.getParcelable<Parcelable>("unlock_success_metadata") as? UnlockSuccessMetadata
                    }
                // Without metadata the command does nothing.
                if (metadata != null) {
                    En.n.p(service.serviceScope, null, null, UnlockSuccessTask(metadata, service, null), 3)
                }
            }

            "com.melvelio.aravali.playerMedia3.next_disabled" -> {}
        }

        return fi.h_2.v(M1_2(0))
    }

    override fun e(mediaSession: app.tasks.E0_2, controller: app.tasks.C0_2): Eb.y_2 {
        // The same future is handed to PlaybackResumptionTask and returned at once, so the caller
        // waits on whatever that task sets.
        val future = Eb.E_2()
        En.n.p(service.serviceScope, null, null, PlaybackResumptionTask(this, future, null), 3)
        return future
    }

    /**
     * Rating requests change nothing and return m4.z_2.r(-6), as j also does.
     */
    override fun f(session: app.tasks.E0_2, controller: app.tasks.C0_2, rating: W2.b0): Eb.v_2 = m4.z_2.r(-6)

    /**
     * Passthrough used by a for items that need no resolving.
     */
    override fun g(session: app.tasks.E0_2, controller: app.tasks.C0_2, mediaItems: Ab.r0_2): Eb.y_2 =
        m4.z_2.a(mediaItems)

    /**
     * Handles hardware and bluetooth media buttons.
     */
    override fun h(
        session: app.tasks.E0_2,
        controllerInfo: app.tasks.C0_2,
        intent: Intent
    ): Boolean {
        val player = session.c()
        // Intents with any other action are ignored but still report true.
        if (intent.action == "android.intent.action.MEDIA_BUTTON") {
            val keyEvent = intent.getParcelableExtra<KeyEvent>("android.intent.extra.KEY_EVENT")
            // Only ACTION_DOWN is acted on, so one press and release pair triggers once.
            if (keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN) {
                when (keyEvent.keyCode) {
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                        if (player.isPlaying) {
                            player.pause()
                        } else {
                            player.i()
                        }
                    }

                    // Mirrors next in d, but the locked case tracks its event and returns early,
                    // so each press records the event once.
                    KeyEvent.KEYCODE_MEDIA_NEXT -> {
                        val currentContainer =
                            service.episodeContainers().value.firstOrNull {
                                it.episodeId.toString() == player.S0()?.a
                            }
                        val currentShow = service.currentShow().value
                        if (player.l0()) {
                            player.g0()
                            player.i()
                        } else {
                            val config = AppConfig.current
                            if (config != null && config.isCoinBasedMonetization &&
                                currentShow?.isCoinedBased == true &&
                                currentContainer?.cuPart?.isPlayLocked == true
                            ) {
                                player.c(0L)
                                player.pause()
                                service.trackEpisodeEvent(
                                    "bluetooth",
                                    QNfWTSLJyIoLBv.LtNNRZkRPDK,
                                    "episode_play_next",
                                    byUser = true
                                )
                                return true
                            }
                            if (currentContainer?.cuPart?.index == currentShow?.nEpisodes) {
                                val settingsData = PrefsStore.getSettingsData()
                                if (settingsData?.autoPlayNextShow?.value == true) {
                                    service.playNextShow()
                                } else {
                                    service.stopAtShowEnd()
                                }
                            } else {
                                service.playCurrentEpisode(byUser = true)
                            }
                        }
                        service.trackEpisodeEvent(
                            "bluetooth",
                            QNfWTSLJyIoLBv.LtNNRZkRPDK,
                            "episode_play_next",
                            byUser = true
                        )
                        return true
                    }

                    KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                        if (player.P()) {
                            player.s(player.A(), 0L)
                        } else {
                            player.c(0L)
                        }
                        // Unlike next, previous records "bluetooth" for both source fields.
                        service.trackEpisodeEvent("bluetooth", "bluetooth", "episode_play_prev", byUser = true)
                    }

                    KeyEvent.KEYCODE_MEDIA_PLAY -> player.i()

                    KeyEvent.KEYCODE_MEDIA_PAUSE -> player.pause()
                }
            }
        }
        // True is returned for every intent, handled key or not.
        return true
    }

    /**
     * Runs [action] once the browse content for [browseId] is loaded,
     * starting the load when it is not cached yet.
     */
    fun performWhenBrowseLoaded(
        browseId: String,
        action: () -> Any?
    ): Eb.y_2 {
        // The ConditionVariable starts closed; performAction opens it and ignores its Boolean.
        val cacheReady = ConditionVariable()
        val performAction: (Boolean) -> Unit = { cacheReady.open() }
        val loaderTree = browseLoader.browseTree

        // A missing children entry means the id is not loaded yet, and only the three known ids
        // start a load. Any other id starts nothing, so its action waits until that id's pending
        // callback is called.
        return if (loaderTree.mediaIdToChildren[browseId] == null) {
            val loaderScope = browseLoader.scope
            when (browseId) {
                "__RECOMMENDATIONS__" ->
                    En.n.p(loaderScope, null, null, RecommendationsLoadTask(browseLoader, null), 3)

                "HOME" ->
                    En.n.p(loaderScope, null, null, HomeLoadTask(browseLoader, null), 3)

                "MY_LIBRARY" ->
                    En.n.p(loaderScope, null, null, LibraryLoadTask(browseLoader, null), 3)
            }
            // The callback is filed under the id, and the list is made on first use, so several
            // waiters for one id all get their own callback.
            val pendingActions = browseLoader.pendingActions
            if (!pendingActions.containsKey(browseId)) {
                pendingActions[browseId] = ArrayList()
            }
            pendingActions[browseId]?.add(performAction)

            // Blocks a worker thread until the loader signals completion
            (executorLazy.value as Eb.A_2).a(
                Callable {
                    // block() has no timeout, so this worker stays occupied until the loader calls
                    // performAction.
                    cacheReady.block()
                    action()
                }
            )
        } else {
            // Already cached: the action runs on the calling thread, and its result is wrapped by
            // fi.h_2.v.
            performAction(true)
            fi.h_2.v(action())
        }
    }

    override fun j(session: app.tasks.E0_2, controller: app.tasks.C0_2, mediaId: String, rating: W2.b0): Eb.v_2 =
        m4.z_2.r(-6)

    /**
     * Makes sure the page of ten episodes around [cuPart] is stored, then
     * builds the container for [cuPart].
     */
    suspend fun fetchEpisodePage(
        show: Show,
        cuPart: CUPart,
        episodes: List<CUPart>
    ): CuPartContainer? {
        // Pages hold ten episodes and indices are 1-based. Index 23 gives pageIndex 2, pageStart
        // 20 and firstIndex 21, and lastIndex is the smaller of nEpisodes and 30, which is 25 for
        // a 25-episode show.
        val pageIndex = (cuPart.index - 1) / 10
        val pageStart = pageIndex * 10
        val firstIndex = pageStart + 1
        var lastIndex = show.nEpisodes
        if (pageStart + 10 < lastIndex) {
            lastIndex = pageStart + 10
        }

        // The page counts as present when both end indices appear in episodes; gaps between them
        // are not checked.
        val hasPage =
            episodes.any { it.index == firstIndex } &&
                episodes.any { it.index == lastIndex }

        var pageEpisodes: List<CUPart> = episodes
        if (!hasPage) {
            // Server pages are 1-based, hence pageIndex + 1. On failure pageEpisodes stays the
            // list that was passed in.
            val response = media3PlayerRepo.getEpisodes(show, pageIndex + 1)
            if (response is RequestResult.Success<*>) {
                val data = response.data as EpisodesForShowResponse?
                pageEpisodes = data?.episodes?.toList() ?: emptyList()
            }
        }

        // An empty list stores just cuPart, so at least the chosen episode is always inserted.
        media3PlayerRepo.insertEpisodes(show, pageEpisodes.ifEmpty { listOf(cuPart) })

        // Built from the cuPart and show arguments, not from the fetched page.
        return CuPartContainer(MediaUtils.toMediaItem(cuPart, service, show), cuPart, show)
    }

    override fun m(
        session: app.tasks.E0_2,
        controller: app.tasks.C0_2,
        i: Int
    ) {
        // Acts only when i is 1 and the controller's bundle carries the MediaNotificationManager
        // flag. isPlaying true records episode_play_paused, and false records
        // episode_play_started.
        if (i == 1) {
            // Only react to the media notification's own controller
            if (Bundle(controller.e).getBoolean("androidx.media3.session.MediaNotificationManager")) {
                val eventName = if (session.c().isPlaying) "episode_play_paused" else "episode_play_started"
                service.trackEpisodeEvent("notification", alTN.QwJD, eventName)
            }
        }
    }
}
