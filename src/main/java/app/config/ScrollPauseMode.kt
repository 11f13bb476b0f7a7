/*
 * Picks which moving scroll state makes GlideScrollListener pause image loading.
 */
package app.config

enum class ScrollPauseMode {
    PAUSE_ON_DRAGGING,
    PAUSE_ON_SETTLING
}
