// kotlinx.serialization's generated serializer as compiled code names its members (a deserialize,
// b childSerializers, c serialize, d descriptor); [serializer] hands it on as a KSerializer.
package Un

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

interface A_2<T> {
    fun a(decoder: Decoder): T
    fun b(): Array<KSerializer<*>>
    fun c(encoder: Encoder, value: T)
    fun d(): SerialDescriptor

    fun serializer(): KSerializer<T> = object : KSerializer<T> {
        override val descriptor get() = d()
        override fun deserialize(decoder: Decoder) = a(decoder)
        override fun serialize(encoder: Encoder, value: T) = c(encoder, value)
    }
}
