package com.melvelio.aravali.common

/**
 * The common module's resources, merged into the app's: the ids the code reads through this
 * module's R (com.melvelio.aravali.common.R), each the app's own.
 */
object R {
    object anim {
        val slide_to_top = com.melvelio.aravali.R.anim.slide_to_top
    }

    object string {
        val got_it = com.melvelio.aravali.R.string.got_it
    }
}
