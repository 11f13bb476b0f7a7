// PluginGeneratedSerialDescriptor is only published for generated code
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Hand-written serializer for GeoLocation in the shape of plugin output: two required double
 * elements, latitude at index 0 and longitude at index 1.
 */
@OptIn(InternalSerializationApi::class)
object GeoLocationSerializer : GeneratedSerializer<GeoLocation> {
    /**
     * The serial name and element order here must match the indices used in deserialize, serialize
     * and childSerializers, and both elements are added as non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.moengage.core.model.GeoLocation", this, 2).apply {
            addElement("latitude", false)
            addElement("longitude", false)
        }

    override fun deserialize(decoder: Decoder): GeoLocation {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // bit 1: latitude read, bit 2: longitude read
        var seenMask = 0
        // A field absent from the input keeps 0.0 and leaves its mask bit clear, so a payload
        // carrying only latitude yields mask 1.
        var latitude = 0.0
        var longitude = 0.0
        var readField = true
        // Loops until the decoder returns -1 for done; indices arrive in input order, so a field
        // read twice overwrites the earlier value.
        while (readField) {
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> readField = false
                0 -> {
                    latitude = compositeDecoder.decodeDoubleElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    longitude = compositeDecoder.decodeDoubleElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Both values and the mask are passed to the GeoLocation constructor, which decides what a
        // cleared bit means.
        return GeoLocation(seenMask, latitude, longitude)
    }

    /**
     * Always writes both elements in index order, however the object was read.
     */
    override fun serialize(encoder: Encoder, value: GeoLocation) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeDoubleElement(descriptor, 0, value.latitude)
        compositeEncoder.encodeDoubleElement(descriptor, 1, value.longitude)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Element serializers in descriptor index order: both are the built-in Double serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Double.serializer(), Double.serializer())
    }
}
