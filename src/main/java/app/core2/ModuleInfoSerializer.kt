package app.core2

import Qn.a_2
import Qn.e_2
import Sn.f_2
import Tn.b
import Un.A_2
import Un.T_2
import Un.d0_2
import Wn.s_2

public object ModuleInfoSerializer : A_2<ModuleInfo> {

    /**
     * Index 0 is name and index 1 is version. This matches the decode cases and the encode writes
     * below.
     */
    val descriptor: T_2 = T_2("com.moengage.core.internal.model.ModuleInfo", this, 2).apply {
        k("name", false)
        k("version", false)
    }

    override fun c(encoder: s_2, value: ModuleInfo) {
        val desc = descriptor
        val output = encoder.a(desc)
        output.t(desc, 0, value.name)
        output.t(desc, 1, value.version)
        output.u(desc)
    }

    override fun b(): Array<a_2<*>> {
        return arrayOf(d0_2.a, d0_2.a)
    }

    override fun a(decoder: b): ModuleInfo {
        val desc = descriptor
        var name: String? = null
        var version: String? = null
        // Records which fields appeared: name sets 0x01 and version sets 0x02. ModuleInfo requires
        // both, that is 0x03.
        var flags = 0

        val input = decoder.u(desc)
        var more = true
        while (more) {
            when (val idx = input.p(desc)) {
                -1 -> more = false

                else -> {
                    when (idx) {
                        0 -> {
                            name = input.q(desc, 0)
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
        return ModuleInfo(flags, name, version)
    }

    override fun d(): f_2 = descriptor
}
