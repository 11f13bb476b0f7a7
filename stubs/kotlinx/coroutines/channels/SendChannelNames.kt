/* kotlinx.coroutines' SendChannel.send under the shrunken name the compiled view models call it by. */
package kotlinx.coroutines.channels

suspend fun <E> SendChannel<E>.i(element: E) = send(element)
