package configs

/**
 * How much the SDK logs: messages up to [level] (1 error ... 5 verbose); in a release build only
 * when [isEnabledForReleaseBuild].
 */
class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean)
