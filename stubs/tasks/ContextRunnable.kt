// Stands for the messaging SDK's handling of the app's opening and closing (the SDK isn't served),
// which its lifecycle observer (AppLifecycleObserver) runs in the background: on opening (kind 4)
// each started instance fetches its config again; on closing (kind 3) each sends the events it kept.
package tasks

import android.content.Context
import be.SyncTrigger
import be.SyncTriggerPoint
import inapp.eligibility.SdkConfigHelper
import inapp.eligibility.SdkInstanceRegistry

class ContextRunnable(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        SdkInstanceRegistry.instances.values.forEach { sdkInstance ->
            if (kind == 4) SdkConfigHelper.getConfigSyncHandler(sdkInstance).schedule(0L, context)
            else SyncTrigger.trigger(context, sdkInstance, SyncTriggerPoint.APP_BACKGROUND)
        }
    }
}
