/*
 * Calls Analytics.flush, then waits ten seconds, repeating until the calling coroutine is
 * cancelled.
 */
package analytics

import kotlinx.coroutines.delay

suspend fun periodicFlush() {
    while (true) {
        Analytics.flush()
        delay(10000L)
    }
}
