// The push module's shrunken name for the SDK's log config.
package Od

typealias LogConfig = configs.LogConfig
