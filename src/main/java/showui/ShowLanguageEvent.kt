package showui

import event.UiEvent

/** What a tap on the show page's languages asks of the page (the show in the language tapped). */
abstract class ShowLanguageEvent : UiEvent()
