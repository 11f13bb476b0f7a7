/*
 * Implements press-twice-to-exit on the signup screen. On the first press it sets a flag, shows a
 * localized toast, waits two seconds and clears the flag. A press inside that window logs an event
 * and exits: for internal login it dismisses the parent InternalLoginDialog, otherwise it finishes
 * the activity.
 */
package com.melvelio.aravali.signup.ui.fragments

import analytics.AnalyticsTracker
import com.melvelio.aravali.R
import app.config.AppConfig
import kotlinx.coroutines.delay
import app.login.InternalLoginDialog

class PressAgainToExitLambda(private val fragment: SignupFragment) {
    suspend fun invokeSuspend() {
        if (fragment.isPressAgainToExitShown) {
            AnalyticsTracker.createEvent("login_screen_back_to_exit_clicked").apply {
                putParam(SignupFragment.TAG, "screen_name")
                putParam(fragment.isInternalLogin, "is_internal_login")
                putParam(fragment.mSource, "source")
                initSession()
            }
            if (fragment.isInternalLogin) {
                // If the parent is not an InternalLoginDialog, nothing is closed, although the
                // event is still logged.
                if (fragment.parentFragment is InternalLoginDialog) {
                    (fragment.parentFragment as InternalLoginDialog).dismissDialog()
                }
            } else {
                fragment.requireActivity().finish()
            }
        } else {
            fragment.isPressAgainToExitShown = true
            fragment.showToast(
                AppConfig.localizedString(
                    R.string.press_again_to_exit,
                    fragment.requireContext(),
                    fragment.mDefaultAppLanguage,
                    null
                ),
                0
            )
            // Suspends the coroutine without blocking the thread; a second press within these 2000
            // ms counts as confirming the exit.
            delay(2000L)
            fragment.isPressAgainToExitShown = false
        }
    }
}
