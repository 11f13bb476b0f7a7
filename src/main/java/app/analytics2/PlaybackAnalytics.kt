/*
 * Builds and sends one analytics event for a playback action. trackPlaybackEvent first adds fields
 * common to every event: sources, seek position, speed, background state and a unique id. It then
 * adds part-specific fields, choosing one branch for an interstitial, a radio channel, an
 * advertisement or a regular episode, and finally adds show and user-settings fields. Nothing is
 * sent when the part is null. The event is made by AnalyticsTracker.createEvent, filled inside
 * apply and dispatched with sendAsync, whose flag is true only for the four listened-minutes event
 * names.
 */
package app.analytics2

import analytics.AnalyticsTracker
import analytics.AppInstance
import com.google.android.gms.dynamite.descriptors.com.google.firebase.auth.nGq.QPFDaOqAGEbLu
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import app.config.AppConfig
import data.AppDataManager
import nj.TE.oxQMkzpdfA
import java.util.UUID
import java.util.concurrent.TimeUnit

object PlaybackAnalytics {

    fun trackPlaybackEvent(
        eventName: String,
        show: Show?, seekPosition: Long,
        totalDuration: Long,
        part: CUPart?, ready: Boolean, playbackSpeed: Float?,
        actionSource: String, playingSource: String, contentSource: String?,
    ) {
        // A new random id on each call, so two events with the same name and position still carry
        // different event_uid values.
        val eventUid = UUID.randomUUID().toString()
        val index = part?.index
        // The whole event is skipped when part is null, while a null show only drops the show
        // fields further down.
        if (part != null) {
            AnalyticsTracker.createEvent(eventName)
                .apply {
                    putParam(actionSource ?: "", "source")
                    putParam(actionSource ?: "", "action_source")
                    putParam(playingSource ?: "", "playing_source")
                    putParam(
                        AppConfig.getAppOpenSource(),
                        "utm_source"
                    )
                    putParam(
                        AppInstance.application.isInBackground,
                        "app_background"
                    )
                    // Positions arrive in milliseconds and are sent as whole seconds, truncated,
                    // so 95500 ms becomes 95.
                    putParam(
                        TimeUnit.MILLISECONDS.toSeconds(seekPosition),
                        "episode_seek_position"
                    )
                    putParam(eventUid, "event_uid")
                    putParam(playbackSpeed, "playback_speed")
                    putParam(show?.isReel, "is_reel")
                    contentSource?.let {
                        putParam(it, "content_source")
                    }
                    index?.let {
                        putParam(it, "episode_index")
                    }
                    // last_base_unlock is added only on the 80 percent event, and only when the
                    // flag is exactly true; false or null leaves the key out.
                    if (eventName == "episode_80_percent_completed") {
                        if (part.lastBaseUnlock == true) {
                            putParam(
                                part.lastBaseUnlock,
                                "last_base_unlock"
                            )
                        }
                    }
                    // A part with any video stream counts as video, otherwise audio
                    if (part.content?.videoHlsUrl.isNullOrEmpty()
                            .not() || part.content?.videoUrl.isNullOrEmpty().not()
                    ) {
                        putParam("video", "media_type")
                    } else {
                        putParam("audio", "media_type")
                    }
                    // The branches are exclusive and checked in this order: interstitial, then
                    // radio, then advertisement, then regular episode. A part flagged as both
                    // interstitial and radio reports only the interstitial fields.
                    if (part.isInterstitialAd == true) {
                        putParam(part.id, "promotion_id")
                        putParam(part.uri, "promotion_uri")
                        // This is the same seconds value as episode_seek_position, stored again
                        // under a key taken from an external constant.
                        putParam(
                            TimeUnit.MILLISECONDS.toSeconds(seekPosition),
                            oxQMkzpdfA.zqxwCtQt
                        )
                        putParam(
                            (TimeUnit.MILLISECONDS.toSeconds(totalDuration)),
                            "total_duration"
                        )
                    } else {
                        if (part.isRadio == true) {
                            putParam(part.slug, "radio_channel_slug")
                            putParam(part.id, "radio_channel_id")
                        } else {
                            if (part.isAdvertisement) {
                                val ad = part.ad
                                putParam(ad?.item_id, "promotion_id")
                                putParam(ad?.uri, "promotion_uri")
                                // The HLS url is preferred, and the plain video url is used only
                                // when the HLS value is null.
                                putParam(ad?.video_hls_url ?: ad?.video_url, "video_url")
                                putParam(true, "is_video_ad")
                                putParam(
                                    TimeUnit.MILLISECONDS.toSeconds(seekPosition),
                                    oxQMkzpdfA.zqxwCtQt
                                )
                                putParam(
                                    (TimeUnit.MILLISECONDS.toSeconds(totalDuration)),
                                    "total_duration"
                                )
                            } else {
                                // The part id is stored under a key taken from an external
                                // constant.
                                putParam(part.id, QPFDaOqAGEbLu.EMbMVmSmcvb)
                                putParam(part.isPlayLocked, "is_play_locked")
                                putParam(part.isPremium, "is_premium")
                                putParam(part.isCoinedBased, "is_vip")
                                putParam(part.monetizationType, "monetization_type")
                            }
                        }
                    }
                    // Show fields are written after the part fields. is_premium, is_vip and
                    // monetization_type reuse the keys from the regular-episode branch, so which
                    // value remains depends on how putParam treats a repeated key.
                    show?.let {
                        putParam(it.id, "show_id")
                        putParam(show.slug, "show_slug")
                        putParam(show.isPremium, "is_premium")
                        putParam(show.isCoinedBased, "is_vip")
                        putParam(show.monetizationType, "monetization_type")
                    }
                    // These three settings fields appear only when settingsData returns a non-null
                    // value.
                    AppDataManager.settingsData()?.let {
                        putParam(it.smartPlayBack.value, "smart_playback")
                        putParam(it.screenAwake.value, "screen_awake")
                        putParam(it.autoPlayNextShow.value, "autoplay_next_show")
                    }
                    // The wall-clock time in milliseconds, as a string, taken when the event is
                    // built rather than when sendAsync runs.
                    putParam(System.currentTimeMillis().toString(), "timestamp")
                    // A false argument leaves the event's own ready value unchanged instead of
                    // clearing it.
                    if (ready) {
                        this.ready = true
                    }
                }
                .sendAsync(
                    listOf(
                        "listened_30_mins",
                        "listened_60_mins",
                        "listened_90_mins",
                        "listened_120_mins"
                    ).contains(eventName)
                )
        }
    }
}
