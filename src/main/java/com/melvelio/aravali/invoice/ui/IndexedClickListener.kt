package com.melvelio.aravali.invoice.ui

import android.view.View

/**
 * Taps on views that name their handling by [index]: 2 is an overlay's own tap (the show page's
 * coach mark), which it takes so that it doesn't reach the views below; nothing else follows.
 */
class IndexedClickListener(private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (index == 2) view?.isClickable = true
    }
}
