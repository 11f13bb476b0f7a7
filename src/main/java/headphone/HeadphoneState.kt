/*
 * Three headphone connection states: Bluetooth, wired, or none.
 */
package headphone

enum class HeadphoneState {
    BLUETOOTH_HEADPHONE_CONNECTED,
    WIRED_HEADPHONE_CONNECTED,
    DISCONNECTED
}
