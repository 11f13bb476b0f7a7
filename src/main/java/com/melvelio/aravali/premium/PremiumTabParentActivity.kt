package com.melvelio.aravali.premium

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.config.AppConfig
import app.playback.cache.Media3PlayerRepo
import appdata.AppDataManager
import com.melvelio.aravali.R
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.payments.ui.WebViewFragment
import com.melvelio.aravali.premium.ui.PremiumFragmentFactory
import com.melvelio.aravali.views.widgets.GuiltBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The premium page on its own screen, for an app whose bottom navigation has no Premium tab
 * (OpenPremiumTab): it hosts the premium tab's page with its close button, or the web premium
 * page of a "premium_url" extra (WebViewFragment). Opened from a free
 * trial offer, it shows the offer over the page; leaving it first shows the config's guilt sheet
 * once to a user it is meant for.
 */
class PremiumTabParentActivity : Hilt_PremiumTabParentActivity() {
    lateinit var media3PlayerRepo: Media3PlayerRepo

    /** Where the page was opened from (the "subscription_meta" extra); null when not given. */
    @JvmField
    var subscriptionMeta: SubscriptionMeta? = null

    private val guiltSheet by lazy { GuiltBottomSheet() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_tab_parent)
        subscriptionMeta = intent.getSerializableExtra("subscription_meta") as? SubscriptionMeta
        if (savedInstanceState == null) {
            val url = intent.getStringExtra("premium_url")
            val page = if (url != null) WebViewFragment().apply { arguments = bundleOf("premium_url" to url) }
            else PremiumFragmentFactory.newInstance(null, subscriptionMeta ?: SubscriptionMeta("premium_tab"))
            supportFragmentManager.beginTransaction().replace(R.id.premiumContainer, page).commit()
            if (subscriptionMeta?.fromFreeTrial == true) {
                lifecycleScope.launch(block = PremiumTabLaunchCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
            }
        }
        onBackPressedDispatcher.addCallback(this) {
            if (shouldShowGuiltSheet()) {
                lifecycleScope.launch(block = PremiumGuiltSheetCoroutine(this@PremiumTabParentActivity, guiltSheet, null) as suspend CoroutineScope.() -> Unit)
            } else {
                finish()
            }
        }
    }

    /** The guilt sheet is shown once a visit, when the config has one for this user (a subscriber only if it says so). */
    private fun shouldShowGuiltSheet(): Boolean {
        val guiltData = AppConfig.guiltData ?: return false
        if (guiltSheet.wasShown) return false
        return AppDataManager.getUser()?.isPremium != true || guiltData.showToExistingSubscriber == true
    }
}
