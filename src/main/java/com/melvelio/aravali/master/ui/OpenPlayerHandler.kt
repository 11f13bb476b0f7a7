/*
 * Builds the intent that opens the full player, choosing the reels screen for reel shows and the
 * standard player otherwise, then starts it with a slide-up animation. Several extras read the
 * given show and part first and fall back to the activity's currently playing show or episode
 * flows when those are null. Single-top and clear-top flags reuse a player already in the task
 * instead of stacking a new one.
 */
package com.melvelio.aravali.master.ui

import android.content.Intent
import com.melvelio.aravali.R
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.playerMedia3.ui.PlayerActivity
import com.melvelio.aravali.reels.view.ReelsActivity
import com.melvelio.aravali.signup.ui.fragments.StringFormatUtils
import app.config.AppConfig

internal class OpenPlayerHandler(
    private val show: Show?,
    private val activity: MasterActivity,
    private val part: CUPart?,
    private val source: String
) {
    suspend fun invoke() {
        val intent = if (show?.isReel == true) {
            Intent(activity, ReelsActivity::class.java)
        } else {
            Intent(activity, PlayerActivity::class.java)
        }

        intent.putExtra(
            "is_play_locked",
            part?.isPlayLocked ?: activity.playingEpisodeFlow.value?.isPlayLocked
        )
        // Forced to false for a locked part of a coin-based show when coin monetization is on;
        // otherwise it is the part's or playing episode's video flag, which may be null.
        intent.putExtra(
            "is_video_episode",
            if (AppConfig.config?.isCoinBasedMonetization == true && show?.isCoinedBased == true && part?.isPlayLocked == true) false else {
                (part ?: activity.playingEpisodeFlow.value)?.content?.isVideo
            }
        )
        intent.putExtra("source", source)

        intent.putExtra("show_id", (show ?: activity.playingShowFlow.value)?.id)
        intent.putExtra("episode_id", (part ?: activity.playingEpisodeFlow.value)?.id)
        // True only for a non-video part with a non-empty subtitle URL; a null part gives false.
        intent.putExtra(
            "subtitles_shown",
            part?.content?.subtitleUrl.isNullOrEmpty().not() && part?.content?.isVideo?.not() == true
        )
        intent.putExtra("is_vip", (show ?: activity.playingShowFlow.value)?.isCoinedBased)
        if (show != null) intent.putExtra(
            "image_url",
            (show.imageSizes?.size_100 ?: show.imageSizes?.size_200 ?: show.image ?: ""))
        intent.putExtra(
            "is_video_fullscreen_default",
            part?.isVideoPlayerFullScreen ?: activity.playingEpisodeFlow.value?.isVideoPlayerFullScreen
        )
        show?.showChatBotUrl?.let {
            intent.putExtra("show_chatbot_url", it)
        }
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Check if we should show comments exposure
        if (AppConfig.shouldShowCommentsExposure(show)) {
            intent.putExtra("show_comments_exposure", true)
            AppConfig.commentsExposureShown = true
            // Track comments exposure clicked event
            StringFormatUtils.sendEvent("comments_exposure_clicked", "source", source)
        }
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.slide_up, 0)
    }
}
