package accountdeletion

import androidx.compose.runtime.MutableState
/**
 * Each pass waits on delay(1000L) before decrementing. A start of zero or less sets enabled at once.
 */
suspend fun CountdownCoroutine(remainingSeconds: MutableState<Int>, enabled: MutableState<Boolean>) {
    // Countdown loop
    while (remainingSeconds.value > 0) {
        kotlinx.coroutines.delay(1000L)
        remainingSeconds.value = remainingSeconds.value - 1
    }
    // Enable when timer reaches 0
    enabled.value = true
}
