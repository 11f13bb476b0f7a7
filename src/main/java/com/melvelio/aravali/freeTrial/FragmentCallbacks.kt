package com.melvelio.aravali.freeTrial

import Vl.c_2
import androidx.fragment.app.Fragment

/**
 * A fragment's callback handed to an animation it plays; [kind] says which. 16: the payment delight
 * screen has faded out, so the purchase is over and the screen's activity closes.
 */
class FragmentCallbacks(private val fragment: Fragment, private val kind: Int) : c_2.Stop {

    override fun onStop() {
        if (kind == 16) fragment.activity?.finish()
    }
}
