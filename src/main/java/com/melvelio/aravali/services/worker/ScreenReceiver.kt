package com.melvelio.aravali.services.worker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

/**
 * Follows the device screen: off, on, and unlocked by the user. The state is kept for the whole
 * process in [isScreenOn] and [isUserPresent].
 */
class ScreenReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> {
                isScreenOn = false
                isUserPresent = false
            }
            Intent.ACTION_SCREEN_ON -> isScreenOn = true
            Intent.ACTION_USER_PRESENT -> {
                isScreenOn = true
                isUserPresent = true
            }
        }
        Timber.d("ScreenReceiver: ${intent.action} screenOn=$isScreenOn userPresent=$isUserPresent")
    }

    companion object {
        @JvmStatic
        var isScreenOn = true

        @JvmStatic
        var isUserPresent = true
    }
}
