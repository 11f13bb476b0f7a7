package com.melvelio.aravali.settings.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText

/**
 * Verifies the account with a one-time code sent by SMS. A received SMS is read by
 * parseOneTimeCode, which fills the code in. (AppCompatActivity, since BaseActivity is not in the
 * build yet.)
 */
class AccountVerificationActivity : AppCompatActivity() {
    var otpInput: AppCompatEditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        otpInput = AppCompatEditText(this).also { setContentView(it) }
    }

    /** Takes the first run of 4 to 6 digits in the SMS as the code; an SMS without one is ignored. */
    fun parseOneTimeCode(sms: String?) {
        val code = sms?.let { Regex("\\b\\d{4,6}\\b").find(it)?.value } ?: return
        otpInput?.setText(code)
        otpInput?.setSelection(code.length)
    }
}
