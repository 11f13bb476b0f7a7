package com.melvelio.aravali.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import appdata.AppDataManager

/**
 * Where login and logout send the user. It shows nothing: a logout ("logout", with
 * "user_suspended") or a missing session goes to the splash screen, which starts login; a
 * logged-in user goes home. The task is cleared so back does not return to the old screens.
 */
class DispatcherActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loggedOut = intent.getBooleanExtra("logout", false)
        val target = if (!loggedOut && AppDataManager.isLoggedIn()) MASTER_ACTIVITY else SPLASH_ACTIVITY
        val next = Intent().setClassName(this, target)
        intent.extras?.let { next.putExtras(it) }
        next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(next)
        finish()
    }

    companion object {
        private const val SPLASH_ACTIVITY = "com.melvelio.aravali.views.activities.SplashActivity"
        private const val MASTER_ACTIVITY = "com.melvelio.aravali.master.ui.MasterActivity"
    }
}
