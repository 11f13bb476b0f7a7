package common

import android.view.View
import app.ui.widgets.CancelCallback
import com.melvelio.aravali.master.ui.MasterActivity
import show.databinding.MasterActivityBinding

/**
 * The retry of an error state; [kind] tells whose. Kind 18 is the master screen's after its master
 * config failed: [binding] is its MasterActivityBinding and [target] the MasterActivity.
 */
class ErrorStateListener(val kind: Int, val binding: Any, val target: Any) : CancelCallback {

    override fun onRetry() {
        when (kind) {
            18 -> {
                (binding as MasterActivityBinding).errorState.visibility = View.GONE
                (target as MasterActivity).fetchMasterConfig()
            }
            else -> throw IllegalArgumentException("No error state of kind $kind")
        }
    }
}
