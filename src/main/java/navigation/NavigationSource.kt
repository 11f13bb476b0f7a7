/*
 * Names where a navigation started; NAVIGATION is its only value.
 */
package navigation

enum class NavigationSource {
    NAVIGATION
}
