/*
 * Converts TimerTaskState to and from a two-element structure whose elements are "type" and
 * "version". Decoding reads elements by index in whatever order they arrive, stops when -1 is
 * returned, and records which elements were seen as bits. It then passes the bits and both values
 * to the TimerTaskState constructor. Encoding writes type and then version, in index order.
 */
package app.core2

import Qn.a_2
import Qn.e_2
import Sn.f_2
import Tn.b
import Un.A_2
import Un.T_2
import Un.d0_2
import Wn.s_2
import kotlinx.serialization.encoding.a
import kotlinx.serialization.encoding.c
import kotlinx.serialization.encoding.p
import kotlinx.serialization.encoding.q
import kotlinx.serialization.encoding.t
import kotlinx.serialization.encoding.u

internal object IntegrationMetaSerializer : A_2<TimerTaskState> {

    val descriptor: T_2 = T_2("com.moengage.core.internal.model.IntegrationMeta", this, 2).apply {
        k("type", false)
        k("version", false)
    }

    override fun b(): Array<a_2<*>> = arrayOf(d0_2.a, d0_2.a)

    override fun a(decoder: b): TimerTaskState {
        val desc = descriptor
        var type: String? = null
        var version: String? = null
        // Bit 0x01 marks type as read and 0x02 marks version, so both give 3 and type alone gives
        // 1. A value that was never read stays null.
        var flags = 0

        val input = decoder.u(desc)
        var more = true
        while (more) {
            when (val idx = input.p(desc)) {
                -1 -> more = false

                else -> {
                    when (idx) {
                        0 -> {
                            type = input.q(desc, 0)
                            // If an index repeats, the later value overwrites the earlier one, and
                            // OR-ing the same bit again leaves flags unchanged.
                            flags = flags or 0x01
                        }

                        1 -> {
                            version = input.q(desc, 1)
                            flags = flags or 0x02
                        }

                        else -> throw e_2(idx)
                    }
                }
            }
        }
        input.c(desc)

        return TimerTaskState(flags, type, version)
    }

    override fun c(encoder: s_2, value: TimerTaskState) {
        val desc = descriptor
        val output = encoder.a(desc)
        output.t(desc, 0, value.type)
        output.t(desc, 1, value.version)
        output.u(desc)
    }

    override fun d(): f_2 = descriptor
}
