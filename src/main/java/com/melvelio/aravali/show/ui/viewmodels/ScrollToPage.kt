/*
 * A UI event carrying the page number the list should scroll to.
 */
package com.melvelio.aravali.show.ui.viewmodels

import event.UiEvent

data class ScrollToPage(
    val pageNumber: Int
) : UiEvent() {
}
