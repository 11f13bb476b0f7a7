// The Easypay assist's log helper, merged by the shrinker into a class under Glide's package: it
// writes the analytics step the source reports.
package com.bumptech.glide

import android.util.Log

object b {
    @JvmStatic
    fun M(source: Any, message: String) {
        Log.d(source.javaClass.simpleName, message)
    }
}
