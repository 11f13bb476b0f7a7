package com.melvelio.aravali.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.User
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user with the player settings and the banners the app shows for them.
 */
@Parcelize
data class UserResponse(
    var user: User? = null,
    @SerializedName("settings_data") var settingsData: SettingsData? = null,
    @SerializedName("discount_ribbon_data") var discountRibbonData: DiscountRibbonData? = null,
    @SerializedName("delete_account_data") var deleteAccountData: DeleteAccountData? = null,
    @SerializedName("unlock_episode_sale_badge_message") var unlockEpisodeSaleBadgeMessage: String? = null,
    @SerializedName("delete_events_from_calendar") var deleteEventsFromCalendar: List<Long>? = null,
) : Parcelable {

    /**
     * The player settings; each one carries its current value.
     */
    @Parcelize
    data class SettingsData(
        @SerializedName("smart_playback") val smartPlayBack: SmartPlayBack,
        @SerializedName("screen_awake") val screenAwake: ScreenAwake,
        @SerializedName("auto_play_next_show") val autoPlayNextShow: AutoPlayNextShow,
        @SerializedName("audio_quality") val audioQuality: AudioQuality,
        @SerializedName("current_playback_speed") val currentPlaybackSpeed: CurrentPlaybackSpeed,
        @SerializedName("downloaded_audio_quality") val downloadedAudioQuality: DownloadedAudioQuality? = null,
    ) : Parcelable {
        @Parcelize
        data class SmartPlayBack(val value: Boolean = false) : Parcelable

        @Parcelize
        data class ScreenAwake(val value: Boolean = false) : Parcelable

        @Parcelize
        data class AutoPlayNextShow(val value: Boolean = false) : Parcelable

        @Parcelize
        data class AudioQuality(val value: String = "") : Parcelable

        @Parcelize
        data class CurrentPlaybackSpeed(val value: Float = 1f) : Parcelable

        @Parcelize
        data class DownloadedAudioQuality(
            val value: String = "",
            @SerializedName("selected_value") val selectedValue: String? = null,
        ) : Parcelable
    }

    @Parcelize
    data class DiscountRibbonData(
        var message: String? = null,
        @SerializedName("cta_text") var ctaText: String? = null,
        var deeplink: String? = null,
        @SerializedName("ribbon_timer_timestamp") var ribbonTimerTimestamp: Long? = null,
    ) : Parcelable

    @Parcelize
    data class DeleteAccountData(
        @SerializedName("valid_till") var validTill: String? = null,
    ) : Parcelable
}
