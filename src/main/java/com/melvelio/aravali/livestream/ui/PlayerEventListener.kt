package com.melvelio.aravali.livestream.ui

import androidx.media3.common.Player

/** Follows the live stream's player for the screen: its Go Live / Stop buttons show what it does. */
class PlayerEventListener(private val activity: LiveStreamActivity) : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
        if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_IS_PLAYING_CHANGED)) {
            activity.togglePlayingIndicator(player.playbackState, player.isPlaying)
        }
    }

    override fun onPlayerError(error: androidx.media3.common.PlaybackException) {
        activity.showStreamError()
    }
}
