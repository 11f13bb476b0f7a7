/*
 * Holds the saved state of a suspended owner.fetchEpisodePage call, with the fields keeping its
 * locals across suspension. invokeSuspend stores the resumed value, marks the label and re-enters
 * fetchEpisodePage with null arguments, so the call continues from that saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics2

import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PlayerSyncContinuation(
    val owner: MediaSessionCallback,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var source: MediaSessionCallback? = null
    var show: Show? = null
    var cuPart: CUPart? = null
    var ref: kotlin.jvm.internal.I_2? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks a resumed call so fetchEpisodePage continues from its saved state
        label = label or 0x80000000.toInt()
        return owner.fetchEpisodePage(null, null, null, this)
    }
}
