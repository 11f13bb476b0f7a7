package com.melvelio.aravali.master.ui

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import navigation.navigateSafelyById

/** Navigate to the destination and signal that the keyboard should open after navigation completes. */
internal class NavigateWithKeyboard(private val show_keyboard: Boolean, private val activity: MasterActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bundle = Bundle()
        bundle.putBoolean("show_keyboard", show_keyboard)
        // mNavController is lateinit; navigation is skipped until it has been set
        val navController = try {
            // Only UninitializedPropertyAccessException is caught. Any other failure reaching the
            // controller goes up to the caller.
            activity.mNavController
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        // Without a controller the navigation is dropped and not retried later.
        if (navController != null) {
            navController.navigateSafelyById(2131363855, bundle)
        }
    }
}
