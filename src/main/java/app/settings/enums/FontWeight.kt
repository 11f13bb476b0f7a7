/*
 * Seven font weights ordered from lightest to heaviest, so ordinal order follows weight.
 */
package app.settings.enums

enum class FontWeight {
    EXTRA_THIN,
    THIN,
    REGULAR,
    MEDIUM,
    SEMI_BOLD,
    BOLD,
    EXTRA_BOLD
}
