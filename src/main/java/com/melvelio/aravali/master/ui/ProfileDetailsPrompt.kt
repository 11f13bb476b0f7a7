/*
 * After a 500 ms pause, sends a logged-in user whose profile is missing or lacks required details
 * to the profile edit screen.
 */
package com.melvelio.aravali.master.ui

import android.os.Bundle
import com.melvelio.aravali.R
import appdata.AppDataManager
import kotlinx.coroutines.delay
import navigation.navigateSafelyById

class ProfileDetailsPrompt(
    private val activity: MasterActivity
) {
    suspend fun show() {
        delay(500L)
        if (AppDataManager.isLoggedIn()) {
            val currentUser = AppDataManager.getUser()
            if (currentUser == null || !currentUser.hasRequiredDetails()) {
                // Skip navigation while the nav controller has not been set up yet
                val navController = try {
                    activity.mNavController
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                if (navController != null) {
                    val bundle = Bundle().apply {
                        // source is put explicitly as null, while goto names the implicit share
                        // path.
                        putString("source", null)
                        putString("goto", "from_profile_goto_implicit_share")
                    }
                    navController.navigateSafelyById(R.id.profileEditUserFragment, bundle)
                }
            }
        }
    }
}
