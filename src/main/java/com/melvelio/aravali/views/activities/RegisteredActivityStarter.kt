package com.melvelio.aravali.views.activities

import android.content.Intent
import android.widget.Toast

/**
 * Leaves this screen for intent in a fresh task and tells the user why, as "title: message"
 * (a logout says the user was logged out and must log in again). requestCode tags the start.
 */
fun BaseActivity.startRegisteredActivity(requestCode: Int, title: String, message: String, intent: Intent) {
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.putExtra("request_code", requestCode)
    startActivity(intent)
    Toast.makeText(applicationContext, "$title: $message", Toast.LENGTH_LONG).show()
    finish()
}
