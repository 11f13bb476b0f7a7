package showui

import event.UiEvent

/** What a tap on the show page's "more like this" shows asks of the page (opening one of them). */
abstract class ShowMoreLikeThisEvent : UiEvent()
