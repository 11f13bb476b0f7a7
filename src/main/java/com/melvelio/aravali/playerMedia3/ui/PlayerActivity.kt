package com.melvelio.aravali.playerMedia3.ui

import android.app.PictureInPictureParams
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.banner.ui.PlayerHolder
import app.media.player.OrientationLockAction
import app.media.player.PipExitHandler
import app.media.player.ScreenAwakeCoroutine
import app.media.player.SubtitleShownTracker
import app.playback.cache.Media3PlayerRepo
import app.player.sleeptimer.ContentPreviewType
import com.melvelio.aravali.R
import com.melvelio.aravali.databinding.ActivityPlayerBinding
import com.melvelio.aravali.playerMedia3.ui.viewmodels.PlayerUiState
import factory.ViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewutils.ViewBindingDelegate

/**
 * The player screen, opened from MasterActivity (OpenPlayerHandler) with the show and episode to
 * play in its extras ("show_id", "episode_id", "source"); without a show it shows what plays.
 * A video goes on in picture-in-picture when the user leaves; the episode's preview shows its
 * thumbnail or, where the episode has them, its subtitles.
 */
class PlayerActivity : Hilt_PlayerActivity() {

    // Set by Hilt_PlayerActivity.inject().
    lateinit var media3PlayerRepo: Media3PlayerRepo

    private val binding: ActivityPlayerBinding by ViewBindingDelegate(ActivityPlayerBinding::class.java)

    val viewModel: PlayerViewModelMedia3 by viewModels {
        ViewModelFactory(PlayerViewModelMedia3::class) {
            PlayerViewModelMedia3(media3PlayerRepo, intent.extras?.get("show_id") as? Int, intent.extras?.get("episode_id") as? Int)
        }
    }

    private val playerHolder = PlayerHolder()
    private var isFullScreen = false

    /** The screen's state as its coroutine bodies read it. */
    private val uiStateHolder = f0.Z(PlayerUiState())

    /** The preview's pages, each kind at its ordinal, and the page showing. */
    private val previewPages = f0.Z(ContentPreviewType.values().associateWith { it.ordinal })
    private val previewPager = P.e_2(ContentPreviewType.THUMBNAIL.ordinal) { ContentPreviewType.values().size }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerHolder.insetsController = b2.N0(window, window.decorView)
        binding.btnSubtitles.setOnClickListener { toggleSubtitles() }
        binding.btnFullScreen.setOnClickListener { toggleFullScreen() }
        PlayerScreenViews(this, binding, viewModel, intent.getStringExtra("source") ?: "player", ::onPlayerState).bind(::close)
    }

    private fun onPlayerState(state: PlayerUiState) {
        val episodeChanged = (uiStateHolder.value as PlayerUiState).episode?.id != state.episode?.id
        uiStateHolder.value = state
        binding.btnFullScreen.visibility = if (state.isVideoEpisode) View.VISIBLE else View.GONE
        if (isFullScreen && !state.isVideoEpisode) toggleFullScreen()
        binding.btnSubtitles.visibility = if (state.episode?.content?.subtitleUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (episodeChanged && previewPager.j() != ContentPreviewType.THUMBNAIL.ordinal) showPreviewPage(ContentPreviewType.THUMBNAIL)
        launchBody(ScreenAwakeCoroutine(previewPager, this, uiStateHolder, previewPages, null))
        launchBody(PipExitHandler(this, uiStateHolder, null))
        if (episodeChanged) launchBody(SubtitleShownTracker(previewPager, uiStateHolder, previewPages, null))
    }

    /** The subtitles button shows the episode's subtitles page, or its thumbnail again. */
    private fun toggleSubtitles() {
        val showing = previewPager.j() == ContentPreviewType.SUBTITLES.ordinal
        showPreviewPage(if (showing) ContentPreviewType.THUMBNAIL else ContentPreviewType.SUBTITLES)
        launchBody(ScreenAwakeCoroutine(previewPager, this, uiStateHolder, previewPages, null))
        launchBody(SubtitleShownTracker(previewPager, uiStateHolder, previewPages, null))
    }

    private fun showPreviewPage(type: ContentPreviewType) {
        previewPager.requestScrollToPage((previewPages.value as Map<*, *>)[type] as Int)
        binding.btnSubtitles.setText(if (type == ContentPreviewType.SUBTITLES) R.string.player_hide_subtitles else R.string.player_subtitles)
    }

    /** A video turns to landscape without the system bars, and back to portrait with them. */
    private fun toggleFullScreen() {
        isFullScreen = !isFullScreen
        OrientationLockAction(this, playerHolder, if (isFullScreen) 0 else 1).invoke()
        binding.btnFullScreen.setText(if (isFullScreen) R.string.player_exit_full_screen else R.string.player_full_screen)
    }

    fun isActivityInPipMode(): Boolean = isInPictureInPictureMode

    /** A video goes on in picture-in-picture when the user leaves the screen. */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if ((uiStateHolder.value as PlayerUiState).isVideoEpisode) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        launchBody(PipExitHandler(this, uiStateHolder, null))
    }

    /** Runs one of the screen's compiled coroutine bodies in lifecycleScope. */
    @Suppress("UNCHECKED_CAST")
    private fun launchBody(body: Any) {
        lifecycleScope.launch(block = body as suspend CoroutineScope.() -> Unit)
    }

    private fun close() {
        finish()
        overridePendingTransition(0, R.anim.slide_out_up)
    }
}
