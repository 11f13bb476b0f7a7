/*
 * Names two ways a session terminates: timeout or a new session starting.
 */
package app.inapp2

internal enum class SessionTerminationType {

    SESSION_TIMEOUT,
    NEW_SESSION_STARTED
}
