// Stands for kotlinx.coroutines.CoroutineScope under the name decompiled Java coroutine bodies cast
// their receiver to (app.inapp.helper.CoroutineScope). The coroutine machinery starts those bodies
// through create(), which takes the receiver as it is.
package app.inapp.helper;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
