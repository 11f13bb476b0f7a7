package com.melvelio.aravali.premium

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.melvelio.aravali.R
import com.melvelio.aravali.premium.ui.PremiumFragmentV2

/**
 * The Premium page on its own screen, for where the main screen's bottom tabs lack it or a purchase
 * names its show (OpenPremiumTab, OpenPremiumTab2): PremiumFragmentV2 with the "subscription_meta" extra.
 */
class PremiumTabParentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.premiumTabContainer })
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            val fragment = PremiumFragmentV2().apply { arguments = bundleOf("subscription_meta" to intent.getSerializableExtra("subscription_meta")) }
            supportFragmentManager.beginTransaction().replace(R.id.premiumTabContainer, fragment).commit()
        }
    }
}
