/*
 * Builds worker log texts prefixed with the worker's tag, each ending after the colon: type 0 for
 * dismissal, 1 for cleared notifications and anything else for onHandleIntent.
 */
package push.base

import com.moengage.pushbase.internal.MoEPushWorker
import kotlin.jvm.internal.Lambda

class WorkerLog(
    @JvmField val worker: MoEPushWorker,
    @JvmField val type: Int
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "${worker.tag} dismissNotification() : "
            1 -> "${worker.tag} handleNotificationCleared() : "
            else -> "${worker.tag} onHandleIntent() : "
        }
    }
}
