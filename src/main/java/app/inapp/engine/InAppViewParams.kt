/*
 * Groups the context, SDK instance, payload, view creation meta and display density given to the
 * constructor into read-only properties.
 */
package app.inapp.engine

import android.content.Context
import app.core2.SdkInstance
import model.InAppPayload
import model.ViewCreationMeta

class InAppViewParams(
    density: Float,
    context: Context,
    config: SdkInstance,
    payload: InAppPayload,
    viewCreationMeta: ViewCreationMeta,
) {
    val context = context
    val config = config
    val viewCreationMeta = viewCreationMeta
    val payload = payload
    val density = density

}
