// Compose foundation's LazyListState under the shrunken name compiled code gives it.
package L

typealias A_2 = androidx.compose.foundation.lazy.LazyListState
