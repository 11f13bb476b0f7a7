// Stands for the MoEngage SDK's registry of started instances (not served): each SdkInstance under
// its instance id, which is its app id; KukuFMApplication registers the app's instance at start.
package inapp.eligibility

import app.core2.SdkInstance
import java.util.concurrent.ConcurrentHashMap

object SdkInstanceRegistry {
    val instances: MutableMap<String, SdkInstance> = ConcurrentHashMap()

    fun addInstance(sdkInstance: SdkInstance) {
        instances[sdkInstance.instanceMeta.instanceId] = sdkInstance
    }

    fun getInstanceForAppId(appId: String): SdkInstance? = instances[appId]
}
