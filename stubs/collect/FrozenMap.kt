// Stands for Guava's com.google.common.collect.ImmutableMap (FrozenMap) and its package-private
// array-backed implementation RegularImmutableMap (ArrayFrozenMap), as Hilt's generated view-model
// maps use them: names of view-model classes to their providers.
package collect

import com.google.common.collect.ImmutableMap

typealias FrozenMap = ImmutableMap<String, Any>

typealias ArrayFrozenMap = ImmutableMap<String, Any>
