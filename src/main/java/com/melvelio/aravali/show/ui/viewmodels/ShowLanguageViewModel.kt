/*
 * Holds a buffered channel of language-screen events, read through languageFlow, which hands each
 * event to a single collector, and LanguageClick, which carries the chosen language.
 */
package com.melvelio.aravali.show.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.melvelio.aravali.model.AvailableLanguagesItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import showstate.LanguageEvents
import showui.ShowLanguageEvent

class ShowLanguageViewModel : ViewModel() {

    val languageEvents = LanguageEvents()

    val languageChannel = Channel<ShowLanguageEvent>(Channel.BUFFERED)
    val languageFlow = languageChannel.receiveAsFlow()

    data class LanguageClick(val selectedLanguageItem: AvailableLanguagesItem) : ShowLanguageEvent()
}
