package com.melvelio.aravali.views.activities

import android.content.Context
import analytics.FeatureFlags
import prefs.PrefsStore

/**
 * What the notification permission reward prompt shows, from remote config, and whether its
 * reward was already claimed on this device.
 */
object NotificationPromptPrefs {
    class PromptData(
        val showRewardFlow: Boolean,
        val title: String?,
        val description: String?,
    )

    /** The flow shows while remote config enables it and the reward is not yet claimed. */
    fun loadPromptData(): PromptData = PromptData(
        showRewardFlow = FeatureFlags.getBoolean("notification_permission_reward_enabled") &&
            !PrefsStore.getBoolean("notification_permission_reward_claimed", false),
        title = FeatureFlags.getString("notification_permission_reward_title").ifBlank { null },
        description = FeatureFlags.getString("notification_permission_reward_description").ifBlank { null },
    )

    fun markRewardClaimed(context: Context) {
        PrefsStore.putBoolean("notification_permission_reward_claimed", true)
    }
}
