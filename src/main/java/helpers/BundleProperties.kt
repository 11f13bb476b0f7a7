package helpers

import android.os.Bundle
import com.moengage.core.Properties

/** The bundle's entries as MoEngage event properties; null values are left out. */
@Suppress("DEPRECATION")
fun Bundle.toProperties(): Properties {
    val properties = Properties()
    keySet().forEach { key -> get(key)?.let { properties.addAttribute(key, it) } }
    return properties
}
