/*
 * Pauses the trailer only if its player is initialised and the shared AudioPlayerController is
 * playing. It then shows the play icon and its container, and logs any failure.
 */
package com.melvelio.aravali.freeTrial

import android.view.View
import com.melvelio.aravali.R
import logging.AppLogger
import player.AudioPlayerController
import P1.h_2

fun FreeTrialFragment.pauseTrailer() {
    try {
        if (mIsTrailerPlayerInitialised && AudioPlayerController.isPlaying()) {
            AudioPlayerController.pause()
            playPauseButtonIv.setImageDrawable(h_2.getDrawable(requireContext(), R.drawable.ic_player_play_icon))
            playPauseButtonFl.visibility = View.VISIBLE
        }
    } catch (e: Exception) {
        AppLogger.instance.d(e.message)
    }
}
