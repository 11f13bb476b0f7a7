package accountdeletion

import f0.Z

/**
 * Each pass waits on E(1000L) before decrementing. A start of zero or less sets enabled at once.
 */
suspend fun CountdownCoroutine(remainingSeconds: Z<Int>, enabled: Z<Boolean>) {
    // Countdown loop
    while (remainingSeconds.value > 0) {
        kotlinx.coroutines.delay(1000L)
        remainingSeconds.value = remainingSeconds.value - 1
    }
    // Enable when timer reaches 0
    enabled.value = true
}
