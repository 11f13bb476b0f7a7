package app.banner.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/** Pointer input block that keeps [pressState] in sync with whether the pointer is pressed. */
class PressGestureEffect(private val pressState: MutableState<PressState>) : suspend (PointerInputScope) -> Unit {
    /**
     * Runs until the pointer input coroutine is cancelled, so the state is updated for every
     * event.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                // Pressed while any pointer in the event is down, so it returns to Idle only when
                // every pointer lifts.
                pressState.value = if (event.changes.any { it.pressed })
                    PressState.Pressed else PressState.Idle
            }
        }
    }
}
