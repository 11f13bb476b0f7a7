// kotlinx.serialization's String serializer under the shrunken name compiled serializers use.
package Un

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object d0_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
