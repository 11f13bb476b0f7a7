// PluginGeneratedSerialDescriptor under the shrunken name compiled serializers use: a class
// descriptor of [elementsCount] elements, each added with k(name, isOptional).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package Un

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class T_2 private constructor(private val plugin: PluginGeneratedSerialDescriptor) : SerialDescriptor by plugin {
    constructor(serialName: String, owner: A_2<*>?, elementsCount: Int) : this(PluginGeneratedSerialDescriptor(serialName, null, elementsCount))

    fun k(name: String, isOptional: Boolean) = plugin.addElement(name, isOptional)
}
