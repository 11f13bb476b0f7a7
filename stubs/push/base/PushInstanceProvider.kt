// Stands for the MoEngage push module's per-instance repository lookup (not served): the context and
// the instance it was asked for, as a pair.
package push.base

import android.content.Context
import app.core2.SdkInstance

object PushInstanceProvider {
    class PushRepository(val contextSdkPair: Pair<Any, Any>)

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance) =
        PushRepository(Pair(context.applicationContext, sdkInstance))
}
