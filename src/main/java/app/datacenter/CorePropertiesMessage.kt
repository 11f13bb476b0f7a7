/*
 * Holds an event-properties object and builds a log label: selector 0 gives the addAttribute()
 * prefix, and any other selector gives the processObjectAttribute() prefix.
 */
package app.datacenter

import app.core.EventProperties
import kotlin.jvm.internal.Lambda

class CorePropertiesMessage(val properties: EventProperties, val selector: Int) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return when (selector) {
            0 -> {
                "Core_Properties addAttribute() : "
            }
            else -> {
                "Core_Properties processObjectAttribute() : "
            }
        }
    }
}
