package app.core2

import Un.Q_2

public data class ModuleInfo(val name: String, val version: String) {

    // Deserialization constructor; both fields must have been read.
    internal constructor(seenFields: Int, name: String?, version: String?) : this(
        requireAllFields(seenFields, name), version as String
    )

    public companion object {
        private fun requireAllFields(seenFields: Int, name: String?): String {
            // Only the low two bits count. 3 passes, while 1 (version missing) calls Q_2.f.
            if (3 != (seenFields and 3)) {
                Q_2.f(seenFields, 3, ModuleInfoSerializer.descriptor)
            }
            return name as String
        }
    }
}
