package com.melvelio.aravali.payments.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.melvelio.aravali.R

/** The subscription's cancellation screen that the main screen opens (MasterSubsCancellationNavCoroutine): its title. */
class SubsCancellationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.cancel_subscription) })
    }
}
