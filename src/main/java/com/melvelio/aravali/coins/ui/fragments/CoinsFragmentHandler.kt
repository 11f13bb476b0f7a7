package com.melvelio.aravali.coins.ui.fragments

import android.view.View
import com.melvelio.aravali.signup.ui.activities.SignupActivity

/** Click handler by kind. Kind 22: the signup screen's system-upgrade retry, which restarts the app. */
class CoinsFragmentHandler(private val host: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 22) {
            (host as SignupActivity).restartApp()
        }
    }
}
