/*
 * Maps a type number to one notification handler log text, built only when invoke runs. Types 0 to
 * 21 each have a fixed text, and 22 or any other value, negatives included, falls to the drawer
 * removal text. Several texts, such as types 0, 7, 15, 16 and the fallback, end right after the
 * colon and carry no detail.
 */
package push.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NotificationHandlerLog(
    @JvmField val handler: NotificationHandler,
    @JvmField val type: Int
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return when (type) {
            // Texts are grouped by the handler step they name: build steps, intent lookup,
            // handleNotification, click handling, post processing, inbox-only campaigns and server
            // config.
            0 -> "PushBase_8.1.0_NotificationHandler buildNotification() : "
            1 -> "PushBase_8.1.0_NotificationHandler buildTemplate() : Will try to build rich notification."
            2 -> "PushBase_8.1.0_NotificationHandler getNotificationIntent() : Fetching notification intent."
            // Types 3 to 8 all name handleNotification, and types 3 and 20 both describe saving a
            // campaign only in the inbox.
            3 -> "PushBase_8.1.0_NotificationHandler handleNotification() : Campaign should only be saved in inbox, will save and return."
            4 -> "PushBase_8.1.0_NotificationHandler handleNotification() : Re-Rendering backup not required"
            5 -> "PushBase_8.1.0_NotificationHandler handleNotification() : Build image notification."
            6 -> "PushBase_8.1.0_NotificationHandler handleNotification() : re-posting not required."
            7 -> "PushBase_8.1.0_NotificationHandler handleNotification() : "
            8 -> "PushBase_8.1.0_NotificationHandler handleNotification() : Will process notification payload."
            9 -> "PushBase_8.1.0_NotificationHandler handleShowMultipleNotification() : showMultipleNotification is disabled, cancelling notification update."
            10 -> "PushBase_8.1.0_NotificationHandler notifyNotificationCleared() : Notifying notification Clear/dismiss"
            11 -> "PushBase_8.1.0_NotificationHandler notifyNotificationReceived() : Notifying notification received if required."
            // Types 12 to 15 cover click handling, with 13 marking the case where the app handled
            // redirection itself.
            12 -> "PushBase_8.1.0_NotificationHandler onNotificationClick() : Will process notification click."
            13 -> "PushBase_8.1.0_NotificationHandler onNotificationClick() : Application handled redirection, will not process further."
            14 -> "PushBase_8.1.0_NotificationHandler onNotificationClick() : SDK processing notification click"
            15 -> "PushBase_8.1.0_NotificationHandler onNotificationClick() : "
            16 -> "PushBase_8.1.0_NotificationHandler postNotificationProcessing() : "
            17 -> "PushBase_8.1.0_NotificationHandler postNotificationProcessing() : Will add campaign to inbox if needed"
            18 -> "PushBase_8.1.0_NotificationHandler postNotificationProcessing() : Passing onPostNotificationReceived() callback"
            19 -> "PushBase_8.1.0_NotificationHandler postNotificationProcessing() : completed postNotificationProcessing()"
            20 -> "PushBase_8.1.0_NotificationHandler processInboxOnlyCampaign() : Campaign need not be shown in notification drawer. Will be saved in inbox."
            // NotificationRunnable uses type 21 when it starts processing the server driven config
            // of a payload.
            21 -> "PushBase_8.1.0_NotificationHandler processServerDrivenConfig() : Processing server driven config"
            else -> "PushBase_8.1.0_NotificationHandler removeExistingNotificationFromDrawerIfAny() : "
        }
    }
}
