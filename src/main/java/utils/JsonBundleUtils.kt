package utils

import android.os.Bundle
import org.json.JSONObject

/** A JSON object's members as a Bundle of their string values, for an analytics event's properties. */
object JsonBundleUtils {
    @JvmStatic
    fun toBundle(json: JSONObject): Bundle = Bundle().apply {
        json.keys().forEach { key -> putString(key, json.opt(key)?.toString()) }
    }
}
