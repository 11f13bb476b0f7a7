// Stands for Guava's ImmutableMap.Builder made with an expected size (its constructor is
// package-private); hands every call on to ImmutableMap.builderWithExpectedSize.
package builders

import collect.FrozenMap
import com.google.common.collect.ImmutableMap

class FrozenMapBuilder(expectedSize: Int) {
    private val builder = ImmutableMap.builderWithExpectedSize<String, Any>(expectedSize)

    fun put(key: String, value: Any): FrozenMapBuilder = apply { builder.put(key, value) }

    fun build(): FrozenMap = builder.build()
}
