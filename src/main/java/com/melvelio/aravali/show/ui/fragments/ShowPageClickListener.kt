package com.melvelio.aravali.show.ui.fragments

import android.view.View

/** The show page's taps, by [kind]: 2 the language coach mark's button, which closes the coach mark. */
class ShowPageClickListener(private val fragment: ShowPageFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> fragment.showPageFragmentBinding?.coachMarkLayout?.visibility = View.GONE
        }
    }
}
