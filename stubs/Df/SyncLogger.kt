// Stands for the MoEngage push module's log text naming the sync type a push asked for (not served).
package Df

import Wf.SyncTask

class SyncLogger(val syncTask: SyncTask, val type: String, val code: Int) : () -> String {
    override fun invoke(): String = "PushBase_SyncTask processServerSync() : sync type: $type"
}
