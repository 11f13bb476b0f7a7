/*
 * Toggle values with a third NOT_SET state, each carrying a lowercase string.
 */
package app.settings.enums

enum class ToggleState(val value: String){
    ENABLED("enabled"),
    DISABLED("disabled"),
    NOT_SET("not_set")
}
