// Encoder's and CompositeEncoder's members under the shrunken names compiled serializers call.
package kotlinx.serialization.encoding

import kotlinx.serialization.descriptors.SerialDescriptor

fun Encoder.a(descriptor: SerialDescriptor): CompositeEncoder = beginStructure(descriptor)

fun CompositeEncoder.t(descriptor: SerialDescriptor, index: Int, value: String) = encodeStringElement(descriptor, index, value)

fun CompositeEncoder.u(descriptor: SerialDescriptor) = endStructure(descriptor)
