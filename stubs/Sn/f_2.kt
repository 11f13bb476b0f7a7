// kotlinx.serialization's SerialDescriptor under the shrunken name app.core2.IntegrationMetaSerializer uses.
package Sn

typealias f_2 = kotlinx.serialization.descriptors.SerialDescriptor
