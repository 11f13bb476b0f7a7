/*
 * Hosts the signup flow. onCreate reads the from_logout extra, subscribes to the app event bus,
 * and puts a new SignupFragment in the main container. onNewIntent replaces that fragment again
 * using the new intent's extras. A SYSTEM_UPGRADE event carrying exactly one String shows an
 * upgrade panel with a retry button, and isSystemUpgradeErrorVisible reports whether that panel is
 * showing. The bus subscription is held in appDisposable and cleared in onDestroy.
 */
package com.melvelio.aravali.signup.ui.activities

import app.player.settings.CommentAction
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import backpress.BackPressCallback
import com.melvelio.aravali.R
import com.melvelio.aravali.coins.ui.fragments.CoinsFragmentHandler
import com.melvelio.aravali.signup.ui.fragments.SignupFragment
import com.melvelio.aravali.views.activities.BaseActivity
import com.melvelio.aravali.views.activities.SplashActivity
import databinding.SignupActivityBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable as AppDisposable
import app.events2.EventBus
import app.events2.EventPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewutils.ViewBindingDelegate
import viewutils.setOnSafeClickListener

class SignupActivity : BaseActivity() {
    /**
     * Holds the event-bus subscription made in initObserver so that onDestroy can drop it.
     */
    private val appDisposable = AppDisposable()
    private val mBinding by ViewBindingDelegate(SignupActivityBinding::class.java)
    /**
     * Set from the intent in onCreate and changeable later through setFromLogout; onNewIntent does
     * not read the extra again.
     */
    private var isFromLogout: Boolean = false

    fun isFromLogout(): Boolean {
        return this.isFromLogout
    }

    fun isSystemUpgradeErrorVisible(): Boolean {
        // 0 is View.VISIBLE, so this is true once showSystemUpgrade has made the panel visible.
        return this.mBinding.systemUpgradeLayout.root.visibility == 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor()
        // Defaults to false when the extra is missing.
        this.isFromLogout = getIntent().getBooleanExtra("from_logout", false)
        initDebugModeIndicator()
        initObserver()
        addFragment(getIntent())
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 5))
    }

    public override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the bus subscription, so later upgrade events no longer reach this
        // destroyed activity.
        this.appDisposable.clear()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Each new intent builds a fresh fragment that replaces the current one, rather than
        // updating the existing one.
        addFragment(intent)
    }

    private fun addFragment(intent: Intent) {
        this.mBinding
        // All intent extras are copied into the fragment's arguments; with no extras the fragment
        // still gets an empty, non-null bundle.
        val bundle = Bundle()
        val extras = intent.getExtras()
        if (extras != null) {
            bundle.putAll(extras)
        }
        val fragment = SignupFragment()
        fragment.arguments = bundle
        val supportFragmentManager = getSupportFragmentManager()
        // commitAllowingStateLoss lets the replace go ahead even after the activity has saved its
        // state, for example when onNewIntent arrives, at the cost of losing the change if that
        // state is restored.
        val s = SignupFragment.TAG
        // 4099 is the fragment "open" transition
        supportFragmentManager.beginTransaction().setTransition(4099).replace(R.id.fl_main_container, fragment, s).commitAllowingStateLoss()
    }

    private fun initDebugModeIndicator() {
    }

    private fun initObserver() {
        val appDisposable = this.appDisposable
        // Only SYSTEM_UPGRADE payloads whose items list holds exactly one String are acted on;
        // items ["msg"] shows the panel, while two items or one non-String item are ignored. An
        // error is only printed, and in RxJava it also ends this subscription.
        val disposable = EventBus.eventsOfType(EventPayload::class.java).subscribe({ bus ->
            if (bus.eventType === CommentAction.SYSTEM_UPGRADE) {
                val items = bus.items
                if (items.size == 1) {
                    val obj = items[0]
                    if (obj is String) {
                        showSystemUpgrade(obj)
                    }
                }
            }
        }, { e -> e.printStackTrace() })
        appDisposable.add(disposable)
    }

    fun restartApp() {
        val intent = Intent(this, SplashActivity::class.java)
        // new task, clearing the existing one
        intent.setFlags(268468224)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun showSystemUpgrade(message: String) {
        // The subscription has no observeOn, so the view changes are moved to the main thread
        // here.
        lifecycleScope.launch(Dispatchers.Main) {
            val binding = mBinding
            binding.systemUpgradeLayout.systemUpgradeMessage.setText(message)
            val nc = binding.systemUpgradeLayout
            nc.root.visibility = 0
            // Repeated upgrade events reset the message and replace the retry listener.
            nc.systemUpgradebtnRetry.setOnSafeClickListener(
                CoinsFragmentHandler(this@SignupActivity, 22)
            )
        }
    }

    fun setFromLogout(isFromLogout: Boolean) {
        this.isFromLogout = isFromLogout
    }
}
