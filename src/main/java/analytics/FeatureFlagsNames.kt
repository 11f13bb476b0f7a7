package analytics

/** Whether the remote-config switch [key] is on. */
fun FeatureFlags.isEnabled(key: String): Boolean = getBoolean(key)
