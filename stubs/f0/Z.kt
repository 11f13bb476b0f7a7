// Stands for Compose's MutableState under the shrunken name that compiled Java callers declare: a
// real snapshot state (mutableStateOf) seen through that name, readable where the callers expect a
// State (W0_2).
package f0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class Z(initial: Any?) : W0_2, MutableState<Any?> by mutableStateOf(initial)
