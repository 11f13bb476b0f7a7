package app.viewmodel2

/** Values handed to a view model's factory, each under its typed key; a read of a key not put gives null. */
abstract class Extras {
    val map: MutableMap<ExtrasKey<*>, Any?> = mutableMapOf()

    abstract operator fun <T : Any> get(key: ExtrasKey<T>): T?

    interface ExtrasKey<T>
}
