// Stands for the messaging SDK's global state (the SDK isn't served): whether the app is in the
// foreground, which its lifecycle observer (AppLifecycleObserver) keeps.
package appstate

object AppState {
    @Volatile
    @JvmStatic
    var isForeground: Boolean = false
}
