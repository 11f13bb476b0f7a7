// PluginGeneratedSerialDescriptor is only published for generated code
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.core2

import kotlinx.serialization.KSerializer as a_2
import kotlinx.serialization.UnknownFieldException as e_2
import kotlinx.serialization.descriptors.SerialDescriptor as f_2
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder as b
import kotlinx.serialization.internal.GeneratedSerializer as A_2
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as T_2
import kotlinx.serialization.encoding.Encoder as s_2

/**
 * Serializes ModuleInfo as a two-element structure, with name at index 0 and version at index 1.
 * On deserialize, ModuleInfo's flag-checking constructor rejects input that is missing either
 * element.
 */
public object ModuleInfoSerializer : A_2<ModuleInfo> {

    override val descriptor: f_2 = T_2("com.moengage.core.internal.model.ModuleInfo", this, 2).apply {
        addElement("name", false)
        addElement("version", false)
    }

    override fun serialize(encoder: s_2, value: ModuleInfo) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.name)
        output.encodeStringElement(desc, 1, value.version)
        output.endStructure(desc)
    }

    /**
     * Returns one String serializer per element, in the same index order as the descriptor.
     */
    override fun childSerializers(): Array<a_2<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: b): ModuleInfo {
        val desc = descriptor
        var name: String? = null
        var version: String? = null
        // Bit 0x01 records that name was read and 0x02 that version was. A repeated element
        // overwrites the value and leaves its bit set.
        var flags = 0

        val input = decoder.beginStructure(desc)
        var more = true
        while (more) {
            // Elements may arrive in any order. The decoder returns -1 when it is done, and any
            // other index outside 0..1 throws UnknownFieldException.
            when (val idx = input.decodeElementIndex(desc)) {
                -1 -> more = false

                else -> {
                    when (idx) {
                        0 -> {
                            name = input.decodeStringElement(desc, 0)
                            flags = flags or 0x01
                        }

                        1 -> {
                            version = input.decodeStringElement(desc, 1)
                            flags = flags or 0x02
                        }

                        else -> throw e_2(idx)
                    }
                }
            }
        }
        input.endStructure(desc)
        // With only name present, flags is 1, so the constructor throws a missing-field exception
        // instead of building a ModuleInfo.
        return ModuleInfo(flags, name, version)
    }
}
