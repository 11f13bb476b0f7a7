/*
 * Creates DebuggerViewModel instances for the debugger activity. It builds the repository from
 * SdkInstanceCache using the application context rather than the activity.
 */
package debugger2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.moengage.sdk.debugger.MoEDebuggerActivity
import sdk.instance.SdkInstanceCache
import app.core2.SdkInstance

class DebuggerViewModelFactory(
    private val instanceId: Int,
    private val sdkInstance: SdkInstance,
    private val context: MoEDebuggerActivity
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            if (modelClass.isAssignableFrom(DebuggerViewModel::class.java)) {

                return DebuggerViewModel(
                    instanceId,
                    sdkInstance,
                    SdkInstanceCache
                        .getInstance(context.applicationContext, sdkInstance)
                ) as T
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) { "DebuggerViewModelFactory create(): " }
        }
        // Reached for any other model class, or when construction throws (after the error is
        // logged at level 1). The interface's default create then decides the outcome.
        return super.create(modelClass)
    }
}
