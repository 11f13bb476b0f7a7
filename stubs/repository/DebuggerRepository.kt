// Stands for the MoEngage SDK debugger's repository (not served): the debugger config kept in the
// instance's preferences, saved and cleared.
package repository

import local.InstanceFactory
import persistence.DataAccessor
import model.DebuggerConfig

class DebuggerRepository(val instanceFactory: InstanceFactory) {
    private val preferences get() = DataAccessor(instanceFactory.context, instanceFactory.sdkInstance).preferences

    fun saveDebuggerConfig(config: DebuggerConfig) = preferences.putString("debugger_config", config.toJson())

    fun clearDebuggerConfig() = preferences.remove("debugger_config")
}
