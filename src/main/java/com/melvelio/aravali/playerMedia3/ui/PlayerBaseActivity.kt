package com.melvelio.aravali.playerMedia3.ui

import android.os.Bundle
import app.playback.cache.Media3PlayerRepo
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.views.activities.BaseActivity

/** Base of the screens that start playback themselves (ReelsActivity): the player repository and playOrPause. */
open class PlayerBaseActivity : BaseActivity() {

    lateinit var media3PlayerRepo: Media3PlayerRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        media3PlayerRepo = (application as KukuFMApplication).singletonComponent.media3PlayerRepoProvider.get()
        super.onCreate(savedInstanceState)
    }

    /**
     * Plays [part] of [show] with [episodes] queued, or pauses / resumes it when it is the episode
     * playing already. The sources name the control and the screen that asked.
     */
    fun playOrPause(
        part: CUPart,
        show: Show,
        episodes: List<CUPart>,
        actionSource: String,
        playingSource: String,
        contentSource: String?,
        isFromQueue: Boolean,
        isAutoPlay: Boolean,
    ) {
        if (media3PlayerRepo.nowPlayingFlow.value?.id == part.id) {
            media3PlayerRepo.playPause()
        } else {
            media3PlayerRepo.play(show, episodes, part)
        }
    }

    companion object {
        /** playOrPause as compiled callers call it with defaults: bit 6 of mask leaves isFromQueue false. */
        @JvmStatic
        fun `playOrPause$default`(
            activity: PlayerBaseActivity, part: CUPart, show: Show, episodes: List<CUPart>, actionSource: String,
            playingSource: String, contentSource: String?, isFromQueue: Boolean, isAutoPlay: Boolean, mask: Int, marker: Any?,
        ) = activity.playOrPause(
            part, show, episodes, actionSource, playingSource, contentSource, if (mask and 64 != 0) false else isFromQueue, isAutoPlay,
        )
    }
}
