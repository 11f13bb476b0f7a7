// Timber (com.jakewharton.timber) under the shrunken name compiled code logs through: xo.d_2.a is
// Timber's Forest; a() logs at debug, d() at error and k() at info level.
package xo

import timber.log.Timber

class d_2 {
    class Forest {
        fun a(message: String) = Timber.d(message)
        fun d(message: String) = Timber.e(message)
        fun k(message: String) = Timber.i(message)
    }

    companion object {
        @JvmField
        val a = Forest()
    }
}
