/*
 * Holds the debugger screen's LiveData for status, config, and push and in-app settings. On
 * construction it hands DebuggerInitTask with taskId 0 to sdkInstance.logHelper to fill them.
 */
package debugger2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import debugger.DebuggerStatus
import debugger.repository.DebuggerRepository
import model.DebuggerConfig
import app.core2.SdkInstance

internal class DebuggerViewModel(val instanceId: Int,
                                 val sdkInstance: SdkInstance,
                                 val repository: DebuggerRepository) : ViewModel() {

    val tag = "SDKDebugger_1.0.0_DebuggerViewModel"
    /**
     * Starts at LOADING until one of the tasks sets ENABLED or DISABLED.
     */
    val debuggerState = MutableLiveData(DebuggerStatus.LOADING)
    val debuggerConfig = MutableLiveData<DebuggerConfig>()

    // LiveData for the push and in-app settings
    val pushSettings = MutableLiveData<Any>()
    val inAppSettings = MutableLiveData<Any>()

    init {
        // Fetch settings when ViewModel is initialized
        val task = DebuggerInitTask(this, 0)
        sdkInstance.logHelper.execute(task)
    }

}
