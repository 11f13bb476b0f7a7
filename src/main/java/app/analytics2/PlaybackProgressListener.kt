/*
 * Turns values from the service's playback flows into analytics events and saved episode progress,
 * with [branch] fixing how each value is read. Branch 0 treats a value as a position in
 * milliseconds and stores per-episode progress. Branch 1 treats it as a count of seconds and
 * passes it to handlePlaybackTick, which also reports percent-completed buckets. Branches 2, 3 and
 * any higher number treat it as seconds and fire events only at set whole minutes. The current
 * part is always found by matching the player's current media id against the service's
 * episodesFlow.
 */
package app.analytics2

import appdata.AppDataManager
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listening.ListeningState

/**
 * Collector for the playback progress flows; [branch] selects which flow's values are handled.
 */
class PlaybackProgressListener(
    private val playbackService: KukuFMMedia3Service,
    private val branch: Int
) : FlowCollector<Any?> {
    /** Handles a playback tick counted in seconds. */
    suspend fun handlePlaybackTick(value: Int) {
        // Stays null unless the tick is a multiple of 10 and a matching part exists, so the 10, 20
        // and 30 minute tasks below launch only when a part was found.
        var resolvedPart: CUPart? = null
        if (value == 60) {
            AppDataManager.setMinuteListened(true)
        }
        // The 60, 600, 1200 and 1800 checks sit inside this block, which excludes nothing because
        // they are all multiples of 10. For example, a tick of 1200 fires the ten-second and
        // minute events and launches both the ten-minute and twenty-minute tasks, but not the
        // thirty-minute one.
        if (value % 10 == 0) {
            resolvedPart = currentEpisodePart()
            playbackService.sendEvent(eventName = "ten_seconds_media_played", cuPart = resolvedPart)
            playbackService.trackEvent("ten_seconds_media_played")

            if (value % 60 == 0) {
                playbackService.sendEvent(
                    eventName = "minute_media_played",
                    cuPart = resolvedPart
                )
                playbackService.trackEvent("minute_media_played")
                // withContext suspends here until MinutePlayedTask finishes on the IO dispatcher,
                // so the coin check below runs only after it.
                withContext(Dispatchers.IO, MinutePlayedTask(playbackService))

                val show = playbackService.showFlow.value ?: resolvedPart?.show
                if (show?.isCoinedBased == true) {
                    // The stored flag limits first_minute_media_played to once for as long as the
                    // preference stays set.
                    if (!AppDataManager.prefs.getBoolean("first_coin_minute_media_played", false)) {
                        playbackService.sendEvent(
                            eventName = "first_minute_media_played",
                            cuPart = resolvedPart,
                            isCoinEvent = true
                        )
                        AppDataManager.prefs.putBoolean("first_coin_minute_media_played", true)
                    }
                }
            }

            if (value % 600 == 0 && resolvedPart != null) {
                // Launched in the service scope without being awaited, so the tick handler returns
                // before this task finishes.
                playbackService.serviceScope.launch(
                    Dispatchers.IO,
                    block = TenMinutesPlayedTask(resolvedPart, playbackService.showFlow.value)
                )
            }
            if (value % 1200 == 0 && resolvedPart != null) {
                playbackService.serviceScope.launch(
                    Dispatchers.IO,
                    block = TwentyMinutesPlayedTask(resolvedPart)
                )
            }
            if (value % 1800 == 0 && resolvedPart != null) {
                playbackService.serviceScope.launch(
                    Dispatchers.IO,
                    block = ThirtyMinutesPlayedTask(resolvedPart)
                )
            }
        }

        // The position is divided as a float by the duration and scaled to a percentage. For
        // example, 45,000 ms of 120,000 ms gives 37.5.
        val progress = playbackService.exoPlayer.player.currentPosition.toFloat() / playbackService.exoPlayer.duration * 100
        // Rounds down to a multiple of 10, so 37.5 becomes 30.
        val floor = (progress - progress % 10).toInt()
        // The last reported bucket is kept in the service's audioSessionId, so each bucket fires
        // once while playback stays in it. A bucket of 0 is never reported.
        if (floor > 0 && floor != playbackService.audioSessionId) {
            val part = currentEpisodePart()
            playbackService.audioSessionId = floor
            playbackService.sendEvent(eventName = "episode_${floor}_percent_completed", cuPart = part)
        }
    }

    /** Dispatches a flow value on [branch]. */
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // A value that is not a Number throws ClassCastException at this cast.
                val positionMs = (value as Number).toLong()
                val player = playbackService.exoPlayer.player
                val mediaItem = player.currentMediaItem
                if (mediaItem != null) {
                    // toSeconds truncates, so 3,000 to 3,999 ms all give 3, and
                    // three_seconds_episode_played fires on every emission within that second.
                    val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(positionMs).toInt()
                    if (elapsedSeconds == 3) {
                        playbackService.sendEvent(eventName = "three_seconds_episode_played")
                    }
                    // -9223372036854775807L marks an unknown duration.
                    val duration = if (player.contentDuration != -9223372036854775807L) {
                        player.contentDuration
                    } else {
                        playbackService.fallbackDuration
                    }
                    // Progress is saved only while more than about a second of playback remains.
                    if (duration - positionMs > 1000 * player.playbackParameters.speed) {
                        // Reached only when the remaining time exceeds 1000 ms times the speed. At
                        // 1.5x, a duration of 60,000 with position 58,600 leaves 1,400 ms, which
                        // is below 1,500, so nothing is saved.
                        val repository = playbackService.episodeRepository
                        // The media id must parse as an integer, or toInt throws
                        // NumberFormatException.
                        val episodeId = mediaItem.mediaId.toInt()
                        repository.updateEpisodeProgress(episodeId, elapsedSeconds)
                    }
                }
            }
            1 -> {
                val progress = (value as Number).toInt()
                handlePlaybackTick(progress)
            }
            2 -> {
                val progress = (value as Number).toLong()
                // Only exact minute marks are handled. A value of 1800 gives 30 minutes and sends
                // listened_30_mins.
                if (progress % 60 == 0L) {
                    val part = currentEpisodePart()
                    val minutes = (progress / 60).toInt()
                    xo.d_2.a.g("Minutes Listened: $minutes")
                    if (minutes == 30) {
                        playbackService.sendEvent(eventName = "listened_30_mins", cuPart = part)
                    }
                    if (minutes == 60) {
                        playbackService.sendEvent(eventName = "listened_60_mins", cuPart = part)
                    }
                    if (minutes == 90) {
                        playbackService.sendEvent(eventName = "listened_90_mins", cuPart = part)
                    }
                    if (minutes == 120) {
                        playbackService.sendEvent(eventName = "listened_120_mins", cuPart = part)
                    }
                    if (minutes == 180) {
                        playbackService.sendEvent(eventName = "listened_180_mins", cuPart = part)
                        // Sets the shared flag only when it is still false. Nothing here resets
                        // it.
                        if (!ListeningState.longListenReached.value) {
                            ListeningState.longListenReached.value = true
                        }
                    }
                }
            }
            3 -> {
                val progress = (value as Number).toLong()
                if (progress % 60 == 0L) {
                    val part = currentEpisodePart()
                    val minutes = (progress / 60).toInt()
                    xo.d_2.a.g("Minutes Fiction Listened: $minutes")
                    if (minutes == 10) {
                        playbackService.sendEvent(eventName = "fiction_10_mins_listened", cuPart = part)
                    }
                    if (minutes == 30) {
                        playbackService.sendEvent(eventName = "fiction_30_mins_listened", cuPart = part)
                    }
                }
            }
            else -> {
                // Covers every branch number above 3. Both events are sent with isCoinEvent set.
                val progress = (value as Number).toLong()
                if (progress % 60 == 0L) {
                    val part = currentEpisodePart()
                    val minutes = (progress / 60).toInt()
                    xo.d_2.a.g("Minutes CoinBased Listened: $minutes")
                    if (minutes == 10) {
                        playbackService.sendEvent(eventName = "first_time_10_mins_vip", cuPart = part, isCoinEvent = true)
                    }
                    if (minutes == 60) {
                        playbackService.sendEvent(eventName = "first_time_60_mins_vip", cuPart = part, isCoinEvent = true)
                    }
                }
            }
        }
    }

    /** The part of the currently playing episode, matched by the current media id. */
    private fun currentEpisodePart(): CUPart? {
        // When no media item is loaded, mediaId is null, nothing matches and the result is null.
        // If several containers match, the first one in the list wins.
        val mediaId = playbackService.exoPlayer.player.currentMediaItem?.mediaId
        val container = playbackService.episodesFlow.value.firstOrNull {
            it.episodeId.toString() == mediaId
        }
        return container?.cuPart
    }
}
