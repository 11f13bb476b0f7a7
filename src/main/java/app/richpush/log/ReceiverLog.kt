/*
 * Builds an onReceive log line only when invoked, prefixed by the receiver's a and a space. Index
 * 0 gives the processing message, and any other index gives the bare label.
 */
package app.richpush.log

import com.moengage.richnotification.internal.MoERichPushReceiver
import kotlin.jvm.internal.Lambda

internal class ReceiverLog(
    private val receiver: MoERichPushReceiver,
    private val index: Int
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return when (index) {
            0 -> "onReceive() : Will attempt to process intent"
            else -> "onReceive() : "
        }.let {
            "${receiver.a} $it"
        }
    }
}
