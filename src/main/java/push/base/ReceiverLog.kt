/*
 * Gives receiver log texts prefixed with the receiver's tag, chosen by type. Types 0, 1 and the
 * fallback end after the colon, while type 2 reports an invalid action type.
 */
package push.base

import com.moengage.pushbase.internal.MoEPushReceiver
import kotlin.jvm.internal.Lambda

class ReceiverLog(
    @JvmField val receiver: MoEPushReceiver,
    @JvmField val type: Int
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "${receiver.tag} handleNotification() : "
            1 -> "${receiver.tag} onReceive() : "
            2 -> "${receiver.tag} onReceive() : Not a valid action type."
            else -> "${receiver.tag} onReceive() : "
        }
    }
}
