// Stands for Compose's State (androidx.compose.runtime.State) under the shrunken name that compiled
// Java callers declare and read with getValue(); Java can't see a typealias, so this interface is
// the real State with that name.
package f0

import androidx.compose.runtime.State

interface W0_2 : State<Any?>
