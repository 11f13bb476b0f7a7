package com.melvelio.aravali.reels.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.melvelio.aravali.databinding.ActivityPlayerBinding
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.playerMedia3.ui.PlayerBaseActivity
import com.melvelio.aravali.playerMedia3.ui.PlayerScreenViews
import com.melvelio.aravali.playerMedia3.ui.PlayerViewModelMedia3
import events.ReelEvent
import factory.ViewModelFactory
import viewutils.ViewBindingDelegate

/**
 * The reels screen, opened from MasterActivity (OpenPlayerHandler) for a reel show with its
 * episode in the extras as PlayerActivity is; drawn with the player screen's views. Back returns
 * to the main screen.
 */
class ReelsActivity : PlayerBaseActivity() {

    private val binding: ActivityPlayerBinding by ViewBindingDelegate(ActivityPlayerBinding::class.java)

    val viewModel: PlayerViewModelMedia3 by viewModels {
        ViewModelFactory(PlayerViewModelMedia3::class) {
            PlayerViewModelMedia3(media3PlayerRepo, intent.extras?.get("show_id") as? Int, intent.extras?.get("episode_id") as? Int)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PlayerScreenViews(this, binding, viewModel, intent.getStringExtra("source") ?: "reels").bind(::navigateToMainActivity)
        binding.tvShowTitle.setOnClickListener { handleEvent(ReelScreenEvent.OpenShow(viewModel.uiState.value.show)) }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = navigateToMainActivity()
        })
    }

    /** The screen's events (ReelScreenEvent): OpenShow opens the show's page on the main screen. */
    fun handleEvent(event: ReelEvent) {
        when (event) {
            is ReelScreenEvent.OpenShow -> event.show?.slug?.let { slug ->
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("app://app.example/show/$slug"), this, MasterActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
                finish()
            }
        }
    }

    /** Back to the main screen: the MasterActivity beneath is brought to the front, or started when there is none. */
    fun navigateToMainActivity() {
        startActivity(Intent(this, MasterActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        finish()
    }
}
