// kotlinx.serialization's KSerializer under the shrunken name app.core2.IntegrationMetaSerializer uses.
package Qn

typealias a_2<T> = kotlinx.serialization.KSerializer<T>
