/*
 * Builds a log line only when invoked, made of the handler's tag and a clearData() label; every
 * index yields the same text.
 */
package app.richpush.log

import com.moengage.richnotification.internal.RichNotificationHandlerImpl
import kotlin.jvm.internal.Lambda

internal class ClearDataLog(
    private val impl: RichNotificationHandlerImpl,
    private val index: Int
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return when (index) {
            0 -> impl.tag + " clearData() : "
            else -> impl.tag + " clearData() : "
        }
    }
}
