// kotlinx.serialization's Decoder under the shrunken name app.core2.IntegrationMetaSerializer uses.
package Tn

typealias b = kotlinx.serialization.encoding.Decoder
