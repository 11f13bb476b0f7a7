// PluginGeneratedSerialDescriptor is only published for generated code
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.core2

import kotlinx.serialization.KSerializer as a_2
import kotlinx.serialization.UnknownFieldException as e_2
import kotlinx.serialization.descriptors.SerialDescriptor as f_2
import kotlinx.serialization.encoding.Decoder as b
import kotlinx.serialization.internal.GeneratedSerializer as A_2
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as T_2
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Encoder as s_2

internal object IntegrationMetaSerializer : A_2<TimerTaskState> {

    /**
     * Field indices follow this order: 0 is type and 1 is version. The decode cases and the encode
     * writes use the same indices.
     */
    override val descriptor: f_2 = T_2("com.moengage.core.internal.model.IntegrationMeta", this, 2).apply {
        addElement("type", false)
        addElement("version", false)
    }

    override fun childSerializers(): Array<a_2<*>> = arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: b): TimerTaskState {
        val desc = descriptor
        var type: String? = null
        var version: String? = null
        // Bit 0x01 marks type as read and 0x02 marks version. Reading both gives 0x03, and a
        // repeated field sets the same bit again.
        var flags = 0

        val input = decoder.beginStructure(desc)
        var more = true
        while (more) {
            when (val idx = input.decodeElementIndex(desc)) {
                -1 -> more = false

                else -> {
                    when (idx) {
                        0 -> {
                            type = input.decodeStringElement(desc, 0)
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

        return TimerTaskState(flags, type, version)
    }

    override fun serialize(encoder: s_2, value: TimerTaskState) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.type)
        output.encodeStringElement(desc, 1, value.version)
        output.endStructure(desc)
    }
}
