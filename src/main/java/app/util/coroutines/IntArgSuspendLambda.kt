/*
 * Suspending extension that passes count directly to CountedState.applyCount.
 */
package app.util.coroutines

import state.CountedState
import state.applyCount

suspend fun CountedState.runWithCount(count: Int) {
    this.applyCount(count)
}
