package helpers

import analytics.FeatureFlags

/** How the app's player is reached. */
object PlayerHelper {
    /** Whether a show plays right where it is shown (the remote config's "can_play_inline"), instead of on its page. */
    fun canPlayInline(): Boolean = FeatureFlags.getBoolean("can_play_inline")
}
