/*
 * Extras singleton whose get returns null for every key.
 */
package app.viewmodel2

object EmptyExtras : Extras() {

    override fun <T : Any> get(key: Extras.ExtrasKey<T>): T? = null
}
