/*
 * Runs debugger setup or teardown for a DebuggerViewModel as a Runnable, with taskId choosing the
 * branch. Setup reads the debugger config from SdkConfigHelper. It marks the debugger ENABLED
 * while that config is still valid, or else queues a DebuggerTask to enable it. It then hands the
 * config and the push and in-app settings to the view model. Teardown clears the stored config and
 * resets the view model to the default config and the DISABLED state.
 */
package debugger2

import androidx.lifecycle.i
import core.ConfigExpiry
import debugger.DebuggerStatus
import model.DebuggerConfig
import inapp.eligibility.SdkConfigHelper

internal class DebuggerInitTask(

    private val viewModel: DebuggerViewModel,
    /*
    * 0 -> to initialise the viewmodel
    * 1 -> to disable debugger logs
    * */
    private val taskId: Int

) : Runnable {

    override fun run() {
        // Only 0 runs setup; every other value, not just 1, disables the logs.
        when (taskId) {
            0 -> {
                initialise()
            }
            else -> {
                disableDebuggerLogs()
            }

        }
    }

    private fun initialise() {
        try {
            viewModel.sdkInstance.logger.log { "${viewModel.tag} init(): " }

            val repository = viewModel.repository
            val factory = repository.instanceFactory
            val debuggerConfig = SdkConfigHelper.getInstance(
                factory.context,
                factory.sdkInstance
            ).config.debugger()

            // Validity is checked against the current wall-clock time. When the check fails, a
            // DebuggerTask with taskId 0 is handed to logHelper, and that task writes a fresh
            // config.
            if (ConfigExpiry.isValid(debuggerConfig, System.currentTimeMillis())) {
                viewModel.debuggerState.i(DebuggerStatus.ENABLED)
            } else {

                val instanceId = viewModel.instanceId
                viewModel.sdkInstance.logHelper.execute(DebuggerTask(viewModel, instanceId, 0))
            }

            viewModel.debuggerConfig.i(debuggerConfig)

            viewModel.pushSettings.i(
                SdkConfigHelper.getInstance(factory.context, factory.sdkInstance).config.pushSettings()
            )
            viewModel.inAppSettings.i(
                SdkConfigHelper.getInstance(factory.context, factory.sdkInstance).config.inAppSettings()
            )

        } catch (throwable: Throwable) {
            // Any failure, including one from the SdkConfigHelper calls, is logged at level 1
            // under the tag, and the steps after the failing one are skipped.
            viewModel
                .sdkInstance
                .logger
                .log(
                    1, throwable
                ) {
                    "${viewModel.tag} init(): "
                }
        }
    }

    private fun disableDebuggerLogs() {
        try {
            viewModel.sdkInstance.logger.log {
                "${viewModel.tag} disableDebuggerLogs(): "
            }
            val config = DebuggerConfig.defaultConfig()
            // The stored config is cleared before the view model receives the default one.
            viewModel.repository.clearDebuggerConfig()
            viewModel.debuggerConfig.i(config)
            viewModel.debuggerState.i(DebuggerStatus.DISABLED)

        } catch (throwable: Throwable) {
            viewModel
                .sdkInstance
                .logger
                .log(
                    1, throwable
                ) {
                    "${viewModel.tag} disableDebuggerLogs(): "
                }
        }
    }
}
