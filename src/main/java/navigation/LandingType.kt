/*
 * Three landing kinds, told apart only by constant name, with no data attached.
 */
package navigation

enum class LandingType {
    DEEP_LINK,
    RICH_LANDING,
    SCREEN_NAME
}
