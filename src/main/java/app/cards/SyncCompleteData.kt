/*
 * Carries a SyncType and a hasUpdates flag, and hands accountMeta on to the MutableStateHolder
 * base constructor.
 */
package app.cards

import app.core.TaggedLogger
import cardtypes.SyncType
import state.MutableStateHolder

internal class SyncCompleteData(
    override val accountMeta: TaggedLogger,
    val syncType: SyncType,
    val hasUpdates: Boolean
) : MutableStateHolder(accountMeta) {
    override fun toString(): String =
        "SyncCompleteData(accountMeta=$accountMeta, syncType=$syncType, hasUpdates=$hasUpdates)"
}
