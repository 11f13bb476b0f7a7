@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.core2

import kotlinx.serialization.internal.throwMissingFieldException

public data class ModuleInfo(val name: String, val version: String) {

    // Deserialization constructor; both fields must have been read.
    internal constructor(seenFields: Int, name: String?, version: String?) : this(
        requireAllFields(seenFields, name), version as String
    )

    public companion object {
        private fun requireAllFields(seenFields: Int, name: String?): String {
            // Only the low two bits count. 3 passes, while 1 (version missing) throws.
            if (3 != (seenFields and 3)) {
                throwMissingFieldException(seenFields, 3, ModuleInfoSerializer.descriptor)
            }
            return name as String
        }
    }
}
