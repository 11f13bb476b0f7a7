/*
 * Groups an instance's metadata, init config and replaceable remote config with a logger keyed by
 * the instance id.
 */
package app.core2

import Be.RemoteConfig
import task.TaskHandler as LogHelper
import config.InitConfig
import logging.DefaultLogAdapter
import logging.Logger

class SdkInstance(
    val instanceMeta: InstanceMeta,
    val initConfig: InitConfig,
    config: RemoteConfig,
) {
    val logger: Logger = Logger(
        instanceMeta.instanceId,
        setOf(DefaultLogAdapter(initConfig.logConfig))
    )

    /**
     * Property initializers run top to bottom, so this must stay below logger or it would receive
     * null.
     */
    val logHelper = LogHelper(logger)

    var config: RemoteConfig = config
}
