/*
 * An event asking the screen to open a show, carrying its view state.
 */
package com.melvelio.aravali.show.ui.viewmodels

import showui.ShowMoreLikeThisEvent
import showstate.ShowViewState

data class OpenShow(val showViewState: ShowViewState) : ShowMoreLikeThisEvent()
