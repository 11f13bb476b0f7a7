package com.melvelio.aravali.coins.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network3.ApiClient
import coins.items.PackSelectionViewState
import com.melvelio.aravali.coins.data.responses.PackSectionResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The coin store's packs. packSelection holds what the store shows (loader, page or error); each
 * load ends in one event on eventsFlow, kept until the store collects it.
 */
class CoinsViewModel : ViewModel() {
    val packSelection = PackSelectionViewState()

    private val events = Channel<Event>(Channel.BUFFERED)
    val eventsFlow: Flow<Event> = events.receiveAsFlow()

    fun getPackSection() {
        viewModelScope.launch {
            val response = try {
                ApiClient.createApi().getCoinPackSection()
            } catch (e: Exception) {
                null
            }
            events.send(
                if (response != null && response.isSuccessful) Event.PackSectionApiSuccess(response.body())
                else Event.PackSectionApiFailure
            )
        }
    }

    sealed class Event {
        data class PackSectionApiSuccess(val response: PackSectionResponse?) : Event()
        object PackSectionApiFailure : Event()
        /** Opens the screen [uri] names (navigateToStoreDeepLink). */
        data class NavigateUsingUri(val uri: String) : Event()
    }
}
