// Decoder's and CompositeDecoder's members under the shrunken names compiled serializers call.
package kotlinx.serialization.encoding

import kotlinx.serialization.descriptors.SerialDescriptor

fun Decoder.u(descriptor: SerialDescriptor): CompositeDecoder = beginStructure(descriptor)

fun CompositeDecoder.p(descriptor: SerialDescriptor): Int = decodeElementIndex(descriptor)

fun CompositeDecoder.q(descriptor: SerialDescriptor, index: Int): String = decodeStringElement(descriptor, index)

fun CompositeDecoder.c(descriptor: SerialDescriptor) = endStructure(descriptor)
