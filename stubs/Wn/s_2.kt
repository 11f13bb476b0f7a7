// kotlinx.serialization's Encoder under the shrunken name app.core2.IntegrationMetaSerializer uses.
package Wn

typealias s_2 = kotlinx.serialization.encoding.Encoder
