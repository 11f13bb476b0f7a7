/*
 * Immutable snapshot of the configuration: an enable flag, one object per config area, and a sync
 * interval. As a data class it already offers copy. withLogConfig instead builds a new instance
 * field by field, changing only logConfig, so the config passed in is left as it is.
 */
package app.remoteconfig

import app.core2.CampaignContext
import configs.AnalyticsConfig
import configs.DataTrackingConfig
import configs.LogConfig
import configs.ModuleStatus
import configs.PushConfig
import configs.RttConfig
import notifications.TimerNotificationManager

data class RemoteConfig(
    val isAppEnabled: Boolean,
    val moduleStatus: ModuleStatus,
    val dataTrackingConfig: DataTrackingConfig,
    val analyticsConfig: AnalyticsConfig,
    val pushConfig: PushConfig,
    val logConfig: LogConfig,
    val rttConfig: RttConfig,
    val inAppConfig: CampaignContext,
    val networkConfig: TimerNotificationManager,
    val syncInterval: Long
) {
    companion object {

        /**
         * All fields except logConfig come from config, so the old and new instances share the
         * same nested objects, and a change made inside one of them shows through both.
         */
        fun withLogConfig(config: RemoteConfig, logConfig: LogConfig): RemoteConfig = RemoteConfig(
            isAppEnabled = config.isAppEnabled,
            moduleStatus = config.moduleStatus,
            dataTrackingConfig = config.dataTrackingConfig,
            analyticsConfig = config.analyticsConfig,
            pushConfig = config.pushConfig,
            logConfig = logConfig,
            rttConfig = config.rttConfig,
            inAppConfig = config.inAppConfig,
            networkConfig = config.networkConfig,
            syncInterval = config.syncInterval
        )
    }
}
