package config

import configs.LogConfig
import security.StorageEncryptionConfig
import security.StorageSecurityConfig

/**
 * The settings an SDK instance is started with: logging at info level, release builds silent, and
 * storage unencrypted until set otherwise.
 */
class InitConfig(val appId: String) {
    var logConfig = LogConfig(3, false)
    var storageSecurityConfig = StorageSecurityConfig(StorageEncryptionConfig(false))
}
