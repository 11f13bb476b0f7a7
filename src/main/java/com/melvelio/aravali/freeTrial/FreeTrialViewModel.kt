package com.melvelio.aravali.freeTrial

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/** The free trial offer's events, raised by its views and handled once by the fragment. */
class FreeTrialViewModel : ViewModel() {
    private val eventChannel = Channel<FreeTrialEvents>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    fun onEvent(event: FreeTrialEvents) {
        eventChannel.trySend(event)
    }
}
