/*
 * Sets the show page image from the first event item when it is an Int resource id; a null or
 * empty payload, a non-Int item or a missing binding changes nothing.
 */
package com.melvelio.aravali.show.ui.fragments

import app.events2.EventPayload

class ShowImageUpdater(
    private val event: EventPayload?,
    private val fragment: ShowPageFragment
) {

    fun update() {
        val arguments = event?.items
        val items = arguments ?: return
        if (items.isEmpty()) {
            return
        }
        val resId = items[0]
        if (resId !is Int) return

        fragment.showPageFragmentBinding?.includedLayout?.imageView?.setImageResource(resId)
    }
}
