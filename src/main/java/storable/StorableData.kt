package storable

/** A value kept in a stored map, tagged with its type (see SdkUtils.serializeMap). */
sealed class StorableData

data class StorableString(private val value: String) : StorableData() {
    fun get(): String = value
}

data class StorableInt(private val value: Int) : StorableData() {
    fun get(): Int = value
}

data class StorableLong(val value: Long) : StorableData()

data class StorableFloat(private val value: Float) : StorableData() {
    fun get(): Float = value
}

data class StorableBoolean(private val value: Boolean) : StorableData() {
    fun get(): Boolean = value
}

data class StorableStringMap(private val value: Map<String, String>) : StorableData() {
    fun get(): Map<String, String> = value
}
