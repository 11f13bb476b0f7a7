package features

import analytics.FeatureFlags

/** The player's remote feature switches. */
object PlayerFeatures {
    /** Whether a tapped show plays at once instead of opening its page. */
    @JvmStatic
    fun isDirectPlayEnabled(): Boolean = FeatureFlags.getBoolean("is_direct_play_enabled")
}
