/*
 * Produces log text for a permission activity on demand. The message number picks a method label,
 * and each label is prefixed with the activity's tag as read at invoke time.
 */
package app.permission

import com.moengage.pushbase.internal.activity.PermissionActivity

import kotlin.jvm.functions.Function0

internal class PermissionLogMessage(private val activity: PermissionActivity, private val type: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (type) {

            0 -> "${activity.tag} onCreate() : "

            1 -> "${activity.tag} onPause() : "

            2 -> "${activity.tag} onResume() : "

            3 -> "${activity.tag} onStart() : "

            4 -> "${activity.tag} onStop() : "

            5 -> "${activity.tag} requestNotificationPermission() : Requesting permission"

            6 -> "${activity.tag} requestNotificationPermission() : "

            7 -> "${activity.tag} requestNotificationPermissionLauncher : Permission Granted."

            8 -> "${activity.tag} requestNotificationPermissionLauncher : Permission Denied."

            9 -> "${activity.tag} requestNotificationPermissionLauncher : Finishing activity."

            else -> "${activity.tag} () : "
        }
    }
}
