/*
 * Holds one card storage, one controller and one repository per SDK instance, keyed by the
 * instance id, so every caller for the same instance shares the same objects. Each getter first
 * looks up its map without locking. Only on a miss does it take a lock on this object, look again,
 * then create and store the value. The repository getter is the only one that assembles
 * collaborators: a config handler, a request gate, and remote and local repositories, all built
 * from the application context.
 */
package cards.sync

import android.content.Context
import app.core2.SdkInstance
import network.RemoteRepository
import repository.CardRepository
import repository.CardStorage
import inapp.eligibility.SdkConfigHelper
import storage.LocalRepository
import app.sync.RequestGate
import utils.ContextUtils
import java.util.concurrent.ConcurrentHashMap

internal object CardComponents {

    private val storages = ConcurrentHashMap<String, CardStorage>()
    private val controllers = mutableMapOf<String, CardController>()
    private val components = mutableMapOf<String, CardRepository>()

    fun getStorage(sdkInstance: SdkInstance): CardStorage {
        return storages.getOrElse(sdkInstance.instanceMeta.instanceId) {
            synchronized(this) {
                // The second lookup inside the lock means two threads that both missed still end
                // up sharing one storage.
                val storage = storages.getOrElse(sdkInstance.instanceMeta.instanceId) {
                    CardStorage()
                }
                storages[sdkInstance.instanceMeta.instanceId] = storage
                storage
            }
        }
    }

    fun getController(sdkInstance: SdkInstance): CardController {
        return controllers.getOrElse(sdkInstance.instanceMeta.instanceId) {
            synchronized(this) {
                val controller = controllers.getOrElse(sdkInstance.instanceMeta.instanceId) { CardController(sdkInstance) }
                controllers[sdkInstance.instanceMeta.instanceId] = controller
                controller
            }
        }
    }

    fun getComponent(context: Context, sdkInstance: SdkInstance): CardRepository {
        return components.getOrElse(sdkInstance.instanceMeta.instanceId) {
            synchronized(this) {
                val component = components.getOrElse(sdkInstance.instanceMeta.instanceId) {
                    // Only the context of the first call for an instance is used; later calls get
                    // the cached repository whatever context they pass.
                    val cache = ContextUtils.getApplicationContext(context)
                    val configHandler = SdkConfigHelper.getConfigHandler(cache, sdkInstance)
                    val requestGate = RequestGate(sdkInstance, configHandler)
                    val networkHandler = RemoteRepository(requestGate, sdkInstance)
                    val localRepository = LocalRepository(cache, sdkInstance)
                    CardRepository(networkHandler, localRepository, sdkInstance)
                }
                components[sdkInstance.instanceMeta.instanceId] = component
                component
            }
        }
    }
}
