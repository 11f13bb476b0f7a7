/*
 * Builds receiver log texts prefixed with the receiver's tag, read at invoke time. Types 0 and 1
 * bracket dismissing a notification by tag, any other type reports the received action, and value
 * fills in either the tag or the action.
 */
package push.base

import com.moengage.pushbase.internal.MoEPushReceiver
import kotlin.jvm.internal.Lambda

class ReceiverActionLog(
    @JvmField val receiver: MoEPushReceiver,
    @JvmField val value: String,
    @JvmField val type: Int
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "${receiver.tag} handleNotificationDismiss() : Will try to dismiss notification, Notification Tag: $value"
            1 -> "${receiver.tag} handleNotificationDismiss() : Notification dismissed for Tag: $value"
            else -> "${receiver.tag} onReceive() : Action: $value"
        }
    }
}
