package app.core2

import Be.RemoteConfig
import ek.LogHelper
import ke.InitConfig
import oe.DefaultLogAdapter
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

    val logHelper = LogHelper(logger)

    /**
     * Only config can be reassigned. logger and logHelper are fixed at construction.
     */
    var config: RemoteConfig = config
}
