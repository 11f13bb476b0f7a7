/*
 * Holds an instance identifier and an enabled flag, both read-only.
 */
package app.core2

class InstanceMeta(val instanceId: String, val enabled: Boolean)
