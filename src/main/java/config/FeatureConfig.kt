package config

import analytics.FeatureFlags

/** Features the remote config turns on. */
object FeatureConfig {
    /** Whether a coin unlock is offered in the player itself rather than on the show's page. */
    fun isPlayerUnlockEnabled(): Boolean = FeatureFlags.getBoolean("player_unlock_enabled")
}
