/*
 * A UI event with an optional show id and source, both allowed null.
 */
package com.melvelio.aravali.show.ui.viewmodels

import event.UiEvent

data class NotificationRequestClicked(
    val showId: Int?,
    val source: String?
) : UiEvent() {
}
