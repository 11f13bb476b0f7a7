package com.melvelio.aravali.payments.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.melvelio.aravali.R

/** The subscription's pause screen that the main screen opens (MasterPauseSubscriptionNavCoroutine): its title. */
class PauseSubscriptionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.pause_subscription) })
    }
}
