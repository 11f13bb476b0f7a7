/*
 * Bundles unrelated roles in one object whose fields locks and state take different types per
 * constructor, and each method casts them back to the pair it expects. The no-argument form
 * supports release with a map of counted per-key locks and a pool to recycle them. The function
 * form supports resolveState. The two-value form must be given the types that onComplete or load
 * cast to.
 */
package app.sync

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import repository.LocalRepository
import db.DbAdapter
import analytics.Analytics
import constraints.LayoutState
import locking.KeyedLock
import loader.UriLoader
import pool.LockPool
import checks.Checks
import java.util.ArrayDeque
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.r_2
import app.core2.SdkInstance
import auth.AuthorizationHandler
import dimension.ResolvedState
import source.SourceStream

class RequestGate : OnCompleteListener<Any>, UriLoader {
    val locks: Any?
    var state: Any?

    constructor(context: Context, unencryptedSdkInstance: SdkInstance, encryptedSdkInstance: SdkInstance, unencryptedDbAdapter: DbAdapter, encryptedDbAdapter: DbAdapter) {
        // Both repositories get the same context and the value 3, differing only in the
        // SdkInstance.
        locks = LocalRepository(context, unencryptedSdkInstance, 3)
        state = LocalRepository(context, encryptedSdkInstance, 3)
    }

    constructor(locks: Any?, state: Any?) {
        this.locks = locks
        this.state = state
    }

    constructor(sdkInstance: SdkInstance, authorizationHandler: AuthorizationHandler) {
        locks = sdkInstance
        state = authorizationHandler
    }

    constructor() {
        locks = HashMap<String, KeyedLock>()
        val lockPool = LockPool()
        lockPool.queue = ArrayDeque()
        state = lockPool
    }

    constructor(baseDimension: Function1<*, *>) {
        locks = baseDimension as r_2
        state = null
    }

    fun release(s: String) {
        // Count changes happen under this object's monitor, and the entry's lock is unlocked only
        // after the block exits.
        val lockData = synchronized(this) {
            val entry = (locks as HashMap<*, *>)[s]
            Checks.checkNotNull(entry, "Argument must not be null")
            val keyedLock = entry as KeyedLock
            val interestedThreads = keyedLock.interestedThreads
            // Example: a count of 2 drops to 1 and the entry stays; 1 drops to 0 and the entry is
            // removed and recycled; 0 throws.
            if (interestedThreads < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: $s, interestedThreads: ${keyedLock.interestedThreads}")
            }
            keyedLock.interestedThreads = interestedThreads - 1
            if (keyedLock.interestedThreads == 0) {
                @Suppress("UNCHECKED_CAST")
                val remove = (locks as HashMap<String, KeyedLock>).remove(s)
                if (remove!! != keyedLock) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: $keyedLock, but actually removed: $remove, safeKey: $s"
                    )
                }
                (state as LockPool).recycle(remove)
            }
            keyedLock
        }
        lockData.lock.unlock()
    }

    fun resolveState(state: LayoutState): ResolvedState {
        @Suppress("UNCHECKED_CAST")
        val rState: ResolvedState = ((locks as r_2) as Function1<LayoutState, ResolvedState>).invoke(state)
        // The state is compared by reference with WRAP_SYMBOL, so an equal but distinct string
        // does not match; a match lifts max to Int.MAX_VALUE.
        if ((this.state as String?) != null && rState.isSuggested && (this.state as String?) === ResolvedState.WRAP_SYMBOL
        ) {
            rState.initialValue = this.state as String?
            rState.max = Int.MAX_VALUE
        }
        return rState
    }

    override fun onComplete(task: Task<Any>) {
        val merger = locks as ChatEventBuilder
        val taskCompletionSource = state as TaskCompletionSource<*>
        // Removing the finished task's source under merger.lock serializes the removal with other
        // holders of that lock.
        synchronized(merger.lock) {
            merger.pending.remove(taskCompletionSource)
        }
    }

    override fun load(uri: Uri?, input: SourceStream?): Any? {
        val loaded = (locks as UriLoader).load(uri, input) as Analytics
        val list = state as List<*>?
        return if (list == null || list.isEmpty()) {
            loaded
        } else {
            @Suppress("UNCHECKED_CAST")
            loaded.copy(list as List<Nothing>)
        }
    }
}
