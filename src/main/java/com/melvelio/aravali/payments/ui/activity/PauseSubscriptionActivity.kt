package com.melvelio.aravali.payments.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.playback.cache.Media3PlayerRepo
import appdata.AppDataManager
import com.melvelio.aravali.R
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.payments.ui.viewmodels.PauseSubscriptionViewModel
import kotlinx.coroutines.launch

/**
 * Offers to pause the user's subscription instead of leaving it: Pause asks the server to pause the
 * plan (the "plan_id" extra) and says how that ended; Keep and the close button leave the
 * subscription as it is.
 */
class PauseSubscriptionActivity : Hilt_PauseSubscriptionActivity() {
    lateinit var media3PlayerRepo: Media3PlayerRepo

    val vm: PauseSubscriptionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pause_subscription)
        requireViewById<TextView>(R.id.tvPlan).text = AppDataManager.getUser()?.userPremiumPlan?.planName.orEmpty()
        requireViewById<View>(R.id.btnPause).setOnClickListener(PauseSubscriptionClickListener(this, 0))
        requireViewById<View>(R.id.btnKeep).setOnClickListener(PauseSubscriptionClickListener(this, 1))
        requireViewById<View>(R.id.ivClose).setOnClickListener(PauseSubscriptionClickListener(this, 2))
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { vm.state.collect { showState(it) } }
        }
    }

    private fun showState(state: RequestResult<*>) {
        requireViewById<View>(R.id.progressBar).visibility = if (state is RequestResult.Loading) View.VISIBLE else View.GONE
        requireViewById<View>(R.id.btnPause).isEnabled = state !is RequestResult.Loading
        if (state is RequestResult.Loading) return
        if (state is RequestResult.Success) {
            showToast(getString(R.string.subscription_paused), 0)
            finish()
        } else {
            showToast(getString(R.string.something_went_wrong_try_again), 0)
        }
    }

    companion object {
        /** Pause: the plan of the "plan_id" extra. */
        @JvmStatic
        fun onFirstClick(activity: PauseSubscriptionActivity, view: View) {
            activity.vm.pauseSubscription(activity.intent.getIntExtra("plan_id", -1))
        }

        /** Keep the subscription as it is. */
        @JvmStatic
        fun onSecondClick(activity: PauseSubscriptionActivity, view: View) {
            activity.finish()
        }

        /** Close. */
        @JvmStatic
        fun onThirdClick(activity: PauseSubscriptionActivity, view: View) {
            activity.finish()
        }
    }
}
