/*
 * Supplies the fixed text that RttHandleLoader logs when creating the rtt handle fails.
 */
package core.rtt

import kotlin.jvm.functions.Function0

object RttModuleMissingMessage : Function0<String> {
    override fun invoke(): String = "Core_RttManager loadHandler() : Rtt module not found"
}
