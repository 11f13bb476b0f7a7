/*
 * Logs one of two listener callback messages when invoked: type 0 builds PushListenerCallback with
 * selector 4 and any other type with 5. Both go through the logger reached from the handler's
 * messageListener.
 */
package push.base

import android.content.Context
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import tg.CampaignPayload
import vg.PushListenerCallback

class PushListenerNotifier(
    @JvmField val handler: NotificationHandler,
    @JvmField val context: Context,
    @JvmField val payload: CampaignPayload,
    @JvmField val type: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val listener = handler.messageListener
        when (type) {
            0 -> listener.a.logger.log(message = PushListenerCallback(listener, 4))
            else -> listener.a.logger.log(message = PushListenerCallback(listener, 5))
        }
    }
}
