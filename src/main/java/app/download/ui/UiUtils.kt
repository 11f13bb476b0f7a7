package app.download.ui

import androidx.core.app.NotificationManagerCompat

object UiUtils {
    /** False when the user has turned off this app's notifications. */
    fun areNotificationsEnabled(manager: NotificationManagerCompat): Boolean = manager.areNotificationsEnabled()
}
