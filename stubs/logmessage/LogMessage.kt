// Stands for the messaging SDK's log line of its app lifecycle observer's onCreate (the SDK isn't
// served); [code] is the number AppLifecycleObserver passes for it.
package logmessage

import app.deeplink.AppLifecycleObserver

class LogMessage(private val observer: AppLifecycleObserver, private val code: Int) : () -> String {
    override fun invoke(): String = "${observer.javaClass.simpleName} onCreate() : ($code)"
}
