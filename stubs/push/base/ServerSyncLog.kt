// Stands for the MoEngage push module's log texts of its server-sync step (not served), chosen by code.
package push.base

import Wf.SyncTask

class ServerSyncLog(val syncTask: SyncTask, val code: Int) : () -> String {
    override fun invoke(): String = when (code) {
        6 -> "PushBase_SyncTask processServerSync() : will check for a sync request in the payload"
        else -> "PushBase_SyncTask processServerSync() : "
    }
}
