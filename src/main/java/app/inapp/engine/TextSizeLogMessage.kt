/*
 * Builds a view engine log line reporting the text size captured at construction, but only when
 * invoked.
 */
package app.inapp.engine

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class TextSizeLogMessage(val textSize: Float) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "InApp_8.4.0_ViewEngineUtils updateTextSizeOnFocusChange() : size $textSize"
    }
}
