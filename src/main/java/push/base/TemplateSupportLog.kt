/*
 * Reports the result of one of four condition checks, chosen by type, with value printed as true
 * or false. Types 0 to 2 name the template support, template update and dismissal checks, and any
 * other value names the persistence check.
 */
package push.base

import Qd.InAppEligibilityHandler
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class TemplateSupportLog(
    @JvmField val validator: InAppEligibilityHandler,
    @JvmField val value: Boolean,
    @JvmField val type: Int
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "PushBase_8.1.0_ConditionValidator isTemplateSupported() : isTemplateSupported? $value"
            1 -> "PushBase_8.1.0_ConditionValidator isTemplateUpdateRequired() : is template update required? $value"
            2 -> "PushBase_8.1.0_ConditionValidator shouldDismissPreviousCampaign() : should previous campaign be dismissed? $value"
            else -> "PushBase_8.1.0_ConditionValidator shouldMakeNotificationPersistent() : should make notification persistent? $value"
        }
    }
}
