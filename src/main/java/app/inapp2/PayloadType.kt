/*
 * Tells whether a payload is HTML or native.
 */
package app.inapp2

internal enum class PayloadType {
    HTML, NATIVE
}
