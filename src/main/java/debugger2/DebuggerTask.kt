/*
 * Switches debugger logging on for a given instanceId, or renews its expiry, as a Runnable chosen
 * by taskId. Both branches build an enabled DebuggerConfig that expires two hours after the task
 * runs. Enabling saves the config to the repository, passes SDK_DEBUGGER to
 * ModuleManager.updateModule, and then sets the view model's config and ENABLED state. Renewing
 * updates the view model first and saves afterwards.
 */
package debugger2

import androidx.lifecycle.i
import core.ModuleManager
import debugger.DebuggerStatus
import model.DebuggerConfig
import model.ModuleType

internal class DebuggerTask(

    private val viewModel: DebuggerViewModel,

    private val instanceId: Int,

    /*
     * 0 -> to enable logs
     * 1 -> to update expiry
     * */
    private val taskId: Int,

    ) : Runnable {
    override fun run() {
        // Only 0 enables; any other value renews the expiry.
        when (taskId) {
            0 -> {
                enableDebuggerLogs()
            }
            else -> {
                updateDebuggerExpiry()
            }
        }
    }

    /**
     * Example: run at 1,000,000 ms, the config expires at 1,000,000 + 7,200,000 = 8,200,000 ms.
     * The save happens before ModuleManager and the view model are updated.
     */
    private fun enableDebuggerLogs() {
        try {
            val sdkInstance = viewModel.sdkInstance
            val repository = viewModel.repository

            sdkInstance.logger.log { "${viewModel.tag} enableDebuggerLogs(): instanceId $instanceId" }

            // Define the expiry time as 2 hours from now in milliseconds
            val expiryTime = System.currentTimeMillis() + (2 * 60 * 60 * 1000)

            // Create the DebuggerConfig object with isEnabled set to true
            val debuggerConfig = DebuggerConfig(
                expiry = expiryTime,
                instanceId = instanceId,
                isEnabled = true
            )

            // Pass the config to the repository
            repository.saveDebuggerConfig(debuggerConfig)

            val factory = repository.instanceFactory
            ModuleManager.updateModule(factory.context, factory.sdkInstance, ModuleType.SDK_DEBUGGER)

            viewModel.debuggerConfig.i(debuggerConfig)

            // Update the UI
            viewModel.debuggerState.i(DebuggerStatus.ENABLED)

        } catch (e: Throwable) {
            viewModel
                .sdkInstance
                .logger
                .log(1, e) {
                    "${viewModel.tag} enableDebuggerLogs(): "
                }
        }
    }

    private fun updateDebuggerExpiry() {
        try {
            viewModel.sdkInstance.logger.log { "${viewModel.tag} updateDebuggerExpiry(): " }

            // Uses the same window as enabling: 7,200,000 ms counted afresh from the moment of
            // each renewal.
            val newExpiryTime = System.currentTimeMillis() + (2 * 60 * 60 * 1000)

            // Create a new config with isEnabled set to true
            val debuggerConfig = DebuggerConfig(
                expiry = newExpiryTime,
                instanceId = instanceId,
                isEnabled = true
            )

            viewModel.debuggerConfig.i(debuggerConfig)

            // The save runs only when debuggerConfig.value is non-null after the i call above. The
            // saved config has the same expiry, instanceId and enabled flag.
            if (viewModel.debuggerConfig.value != null) {
                viewModel.repository.saveDebuggerConfig(
                    DebuggerConfig(
                        expiry = newExpiryTime,
                        instanceId = instanceId,
                        isEnabled = true
                    )
                )
            }
        } catch (e: Throwable) {
            // Failures are logged at level 1 under the view model's tag and are not rethrown.
            viewModel
                .sdkInstance
                .logger
                .log(1, e) {
                    "${viewModel.tag} updateDebuggerExpiry(): "
                }
        }
    }
}
