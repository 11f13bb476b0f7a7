package showui

import event.UiEvent

/** What a tap on a show's cast and crew asks of their screen (follow a person, open a profile or a show). */
abstract class ShowCastAndCrewEvent : UiEvent()
