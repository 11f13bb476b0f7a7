/*
 * Starts with the entries of initialExtras; get and put then share one map, and put stores null
 * values too.
 */
package app.viewmodel2

class MutableExtras(initialExtras: Extras = EmptyExtras) : Extras() {

    init{
        map.putAll(initialExtras.map)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> get(key: ExtrasKey<T>): T? = map[key] as T?

    fun <T : Any> put(key: ExtrasKey<T>, value: T?) {
        map[key] = value
    }
}
