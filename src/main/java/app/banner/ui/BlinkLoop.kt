/*
 * Blinks a visibility flag: it waits 2 s, then repeatedly turns the flag off for 100 ms and on for
 * 2 s, until the coroutine is cancelled.
 */
package app.banner.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** After 2 seconds, hides [visible] for 100 ms every 2 seconds. */
class BlinkLoop(private val visible: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        while (true) {
            visible.value = false
            delay(100)
            visible.value = true
            delay(2000)
        }
    }
}
