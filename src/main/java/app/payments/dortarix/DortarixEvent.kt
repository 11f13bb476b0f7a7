/*
 * Event names the listener compares with lowercased SDK event strings.
 */
package app.payments.dortarix

enum class DortarixEvent(val value: String) {
    HIDE_LOADER("hide_loader"),
    INITIATE_RESULT("initiate_result"),
    PROCESS_RESULT("process_result")
}
