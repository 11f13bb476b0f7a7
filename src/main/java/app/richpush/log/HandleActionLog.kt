/*
 * Builds a log line only when invoked. Index 0 names the holder's action, cast to String, and any
 * other index gives the timer-expiry text.
 */
package app.richpush.log

import kotlin.jvm.internal.Lambda
import richaction.ActionHolder

internal class HandleActionLog(
    private val actionHolder: ActionHolder,
    private val index: Int
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return when (index) {
            0 -> "RichPush_5.1.0_IntentActionHandler handleAction(): will process " + (actionHolder.action as String)
            else -> "RichPush_5.1.0_IntentActionHandler handleTimerExpiryAction() : "
        }
    }
}
