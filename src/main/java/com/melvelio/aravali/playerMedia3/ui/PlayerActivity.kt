package com.melvelio.aravali.playerMedia3.ui

import android.os.Bundle
import androidx.activity.viewModels
import app.playback.cache.Media3PlayerRepo
import com.melvelio.aravali.R
import com.melvelio.aravali.databinding.ActivityPlayerBinding
import factory.ViewModelFactory
import viewutils.ViewBindingDelegate

/**
 * The player screen, opened from MasterActivity (OpenPlayerHandler) with the show and episode to
 * play in its extras ("show_id", "episode_id", "source"); without a show it shows what plays.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PlayerScreenViews(this, binding, viewModel, intent.getStringExtra("source") ?: "player").bind(::close)
    }

    private fun close() {
        finish()
        overridePendingTransition(0, R.anim.slide_out_up)
    }
}
