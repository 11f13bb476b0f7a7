/*
 * Enumerates two constants, FCM and OEM_TOKEN, distinguishing push service types.
 */
package app.core2

public enum class PushServiceType { FCM, OEM_TOKEN }
