// Stands for the messaging SDK's log lines of its app lifecycle observer (the SDK isn't served): the
// lifecycle callback [kind] names, as AppLifecycleObserver passes it.
package applifecycle

import app.deeplink.AppLifecycleObserver

class ObserverLogMessage(private val observer: AppLifecycleObserver, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "${observer.javaClass.simpleName} onDestroy() : "
        1 -> "${observer.javaClass.simpleName} onResume() : "
        2 -> "${observer.javaClass.simpleName} onPause() : "
        3 -> "${observer.javaClass.simpleName} onStart() : "
        else -> "${observer.javaClass.simpleName} onStop() : "
    }
}
