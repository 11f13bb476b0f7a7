// Stands for the MoEngage SDK debugger's expiry check (not served): a config counts while it is
// enabled and its expiry is still ahead of [now].
package core

import model.DebuggerConfig

object ConfigExpiry {
    fun isValid(config: DebuggerConfig, now: Long): Boolean = config.isEnabled && config.expiry > now
}
