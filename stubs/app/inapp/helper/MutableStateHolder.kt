// The core module's name for the base of the SDK's listener data.
package app.inapp.helper

typealias MutableStateHolder = state.MutableStateHolder
