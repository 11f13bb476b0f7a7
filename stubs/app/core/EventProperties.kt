// The core module's name for the SDK's event properties.
package app.core

typealias EventProperties = com.moengage.core.Properties
