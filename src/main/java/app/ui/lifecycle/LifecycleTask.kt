/*
 * Reacts to lifecycle events in one of three ways chosen by mode. It places a fragment into a page
 * holder once state is no longer saved, removes a posted runner from a handler on destroy, or
 * starts a deferred action on start. Each branch unregisters this observer once it has acted, so
 * each reaction runs at most once.
 */
package app.ui.lifecycle

import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.deferred.DeferredAction
import app.shimmer.TaskRunner

/**
 * Lifecycle observer shared by several callers. [mode] selects the reaction,
 * [subject] and [partner] hold the objects it works on.
 */
class LifecycleTask(
    @JvmField val mode: Int,
    @JvmField val subject: Any?,
    @JvmField val partner: Any?
) : LifecycleEventObserver {

    /**
     * Argument order is swapped: holder becomes subject and adapter becomes partner.
     */
    constructor(adapter: FragmentPageAdapter, holder: FragmentPageViewHolder) : this(0, holder, adapter)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val partner = this.partner
        val subject = this.subject
        when (mode) {
            0 -> {
                // Any event can trigger this branch. While state is saved the observer stays
                // registered, and the fragment is placed only if the holder's view is still
                // attached.
                val adapter = partner as FragmentPageAdapter
                // Waits until the fragment manager no longer holds a saved state.
                if (!adapter.fragmentManager.isStateSaved()) {
                    source.lifecycle.removeObserver(this)
                    val holder = subject as FragmentPageViewHolder
                    val itemView: View = holder.itemView as FrameLayout
                    if (itemView.isAttachedToWindow) {
                        adapter.placeFragmentInViewHolder(holder)
                    }
                }
            }
            1 -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (subject as Handler).removeCallbacks(partner as TaskRunner)
                    source.lifecycle.removeObserver(this)
                }
            }
            else -> {
                // Unregisters from the lifecycle held in subject, which need not be the source's
                // lifecycle, before starting the action.
                if (event == Lifecycle.Event.ON_START) {
                    (subject as Lifecycle).removeObserver(this)
                    (partner as DeferredAction).start()
                }
            }
        }
    }
}
