/*
 * Supplies one of fixed log texts as a zero-argument function, so the text is produced only when
 * invoked. caseId chooses the text: 0 and 1 give the same one, 2 reports an uninitialised
 * instance, and any other value reports an intent without extras.
 */
package pushlog

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PushLogMessage(val helper: PushHelper, val caseId: Int) :
    Lambda<String>(0), Function0<String> {
    override fun invoke(): String = when (caseId) {
        0 -> {
            helper.javaClass
            "PushBase_8.1.0_MoEPushHelper isFromMoEngagePlatform() : "
        }

        1 -> {
            helper.javaClass
            "PushBase_8.1.0_MoEPushHelper isFromMoEngagePlatform() : "
        }

        2 -> {
            helper.javaClass
            "PushBase_8.1.0_MoEPushHelper logNotificationClick() : Instance not initialised, cannot process further"
        }

        else -> {
            helper.javaClass
            "PushBase_8.1.0_MoEPushHelper logNotificationClick() : Intent does not have extras, i.e. not payload. Returning"
        }
    }
}
