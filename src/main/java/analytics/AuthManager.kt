package analytics

import android.app.Activity
import appdata.AppDataManager

/** Ends the user's session on this device. */
object AuthManager {
    /**
     * Marks the logout and drops the stored user and its auth token, so the app reads as logged
     * out and its requests go as an anonymous user, then runs onSignedOut on the activity's main
     * thread.
     */
    fun signOut(activity: Activity, onSignedOut: () -> Unit) {
        AppDataManager.setLogoutClicked(true)
        AppDataManager.saveUser(null)
        UserSession.saveToken(null)
        activity.runOnUiThread { onSignedOut() }
    }
}
