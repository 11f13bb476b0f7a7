/*
 * Formats the template state into one of two handler log texts, type 0 for buildTemplate and any
 * other type for handleNotification, using the state's string form at invoke time.
 */
package push.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import og.TemplateState

class TemplateStateLog(
    @JvmField val handler: NotificationHandler,
    @JvmField val templateState: TemplateState,
    @JvmField val type: Int
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "PushBase_8.1.0_NotificationHandler buildTemplate() : Template State: $templateState"
            else -> "PushBase_8.1.0_NotificationHandler handleNotification() : Template State: $templateState"
        }
    }
}
