/*
 * Pauses the trailer only if its player is initialised and the shared AudioPlayerController is
 * playing. It then shows the play icon and its container, and logs any failure.
 */
package com.melvelio.aravali.freeTrial

import android.view.View
import com.melvelio.aravali.R
import timber.log.Timber
import player.AudioPlayerController
import androidx.core.content.ContextCompat

fun FreeTrialFragment.pauseTrailer() {
    try {
        if (mIsTrailerPlayerInitialised && AudioPlayerController.isPlaying()) {
            AudioPlayerController.pause()
            playPauseButtonIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_player_play_icon))
            playPauseButtonFl.visibility = View.VISIBLE
        }
    } catch (e: Exception) {
        Timber.d(e.message)
    }
}
