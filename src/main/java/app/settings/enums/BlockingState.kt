/*
 * Three blocking levels, each carrying its lowercase string value.
 */
package app.settings.enums

enum class BlockingState(val value: String) {
    ENABLED("enabled"),
    PARTIALLY_BLOCKED("partially_blocked"),
    BLOCKED("blocked")
}
