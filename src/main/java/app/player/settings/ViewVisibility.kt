/*
 * Names the three visibility states a view can be given.
 */
package app.player.settings

enum class ViewVisibility {
    VISIBLE, INVISIBLE, GONE
}
