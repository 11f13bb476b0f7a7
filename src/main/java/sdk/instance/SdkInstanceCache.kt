/*
 * Keeps one DebuggerRepository for each SDK instance id and builds it on the first request.
 */
package sdk.instance

import android.content.Context
import app.core2.SdkInstance
import local.InstanceFactory
import repository.DebuggerRepository
import java.util.concurrent.ConcurrentHashMap

object SdkInstanceCache {

    val instances: MutableMap<String, DebuggerRepository> = ConcurrentHashMap()

    fun getInstance(context: Context, sdkInstance: SdkInstance): DebuggerRepository {
        // A hit skips the lock. A miss takes the lock on the map and looks again, so two threads
        // that miss at once do not each build and store a repository.
        return instances[sdkInstance.instanceMeta.instanceId] ?: synchronized(instances) {
            return instances[sdkInstance.instanceMeta.instanceId] ?: DebuggerRepository(
                InstanceFactory(context, sdkInstance, 0)
            ).also { 
                instances[sdkInstance.instanceMeta.instanceId] = it 
            }
        }
    }
}
