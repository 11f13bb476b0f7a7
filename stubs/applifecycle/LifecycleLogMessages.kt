// Stands for the messaging SDK's log lines for the app's opening and closing (the SDK isn't served),
// which AppLifecycleObserver writes when the app comes to the foreground or leaves it.
package applifecycle

object LifecycleLogMessages {
    val appOpen: () -> String = { "AppLifecycleObserver onStart() : the app came to the foreground" }
    val appOpenFailed: () -> String = { "AppLifecycleObserver onStart() : handling the app's opening failed" }
    val appClose: () -> String = { "AppLifecycleObserver onStop() : the app went to the background" }
}
