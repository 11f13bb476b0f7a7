package com.melvelio.aravali.model.requestBody

import com.google.gson.annotations.SerializedName

/**
 * The player settings sent to the server, one value for each UserResponse.SettingsData entry.
 */
data class PlayerSettings(
    @SerializedName("smart_playback") val smartPlayBack: Boolean,
    @SerializedName("screen_awake") val screenAwake: Boolean,
    @SerializedName("auto_play_next_show") val autoPlayNextShow: Boolean,
    @SerializedName("audio_quality") val audioQuality: String,
    @SerializedName("current_playback_speed") val currentPlaybackSpeed: Float,
    @SerializedName("downloaded_audio_quality") val downloadedAudioQuality: String,
)
