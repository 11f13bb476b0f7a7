/*
 * Returns one of three push display log texts chosen by type: 0 for the current-state check, 1 for
 * a text taken from an external constant, and anything else for missing display meta.
 */
package push.base

import Qd.InAppEligibilityHandler
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import o7.GHZ.JsDAFuzM

class CanShowNotificationLog(
    @JvmField val validator: InAppEligibilityHandler,
    @JvmField val type: Int
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "PushBase_8.1.0_ConditionValidator canShowPushNotificationInCurrentState() : Check if notification can be shown in current state."
            1 -> JsDAFuzM.tYs
            else -> "PushBase_8.1.0_ConditionValidator hasMinimumDisplayCriteriaMet() : required meta to display push is missing"
        }
    }
}
