package com.melvelio.aravali.views.activities

import android.content.Intent
import android.os.Bundle
import com.melvelio.aravali.master.ui.MasterActivity

/**
 * The launcher, also opened from notifications and to restart the app. It hands its intent's link,
 * action and extras on to MasterActivity and closes.
 */
class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val masterIntent = Intent(this, MasterActivity::class.java).apply {
            data = intent.data
            action = intent.action
            intent.extras?.let { putExtras(it) }
        }
        startActivity(masterIntent)
        finish()
    }
}
