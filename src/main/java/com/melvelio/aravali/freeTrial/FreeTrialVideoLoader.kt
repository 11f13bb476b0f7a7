/*
 * Plays the free trial video in the fragment's player view. It prefers the HLS URL and uses the
 * plain URL when the HLS one is null or empty. The player's callback shows the play/pause and mute
 * icons only while controls are enabled.
 */
package com.melvelio.aravali.freeTrial

import android.view.View
import app.config.AppConfig

fun FreeTrialFragment.loadFreeTrialVideo() {
    val binding = mBinding ?: return
    val freeTrialData = AppConfig.freeTrialResponse?.freeTrialData
    val ftVideoHlsUrl = if (freeTrialData?.ftVideoHlsUrl.isNullOrEmpty()) freeTrialData?.ftVideoUrl else freeTrialData?.ftVideoHlsUrl
    mGenericAudioVideoPlayer.play(requireActivity(), ftVideoHlsUrl, false, binding.playerView) { enableControls ->
        if (enableControls) {
            binding.ivPlayPause.visibility = View.VISIBLE
            binding.ivMute.visibility = View.VISIBLE
        } else {
            binding.ivPlayPause.visibility = View.GONE
            binding.ivMute.visibility = View.GONE
        }
    }
}
