// Stands for the MoEngage push module's message listener (not served): told when a push was received
// and when its notification was shown; it logs each through its instance ([a]).
package vg

import app.core2.SdkInstance

class PushMessageListener(@JvmField val a: SdkInstance)

class PushListenerCallback(val listener: PushMessageListener, val code: Int) : () -> String {
    override fun invoke(): String = when (code) {
        4 -> "PushBase_PushMessageListener onNotificationReceived() : "
        else -> "PushBase_PushMessageListener onNotificationShown() : "
    }
}
