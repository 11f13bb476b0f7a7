package com.melvelio.aravali.coins.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import base.BaseRepository
import com.melvelio.aravali.coins.data.responses.CoinFestiveSaleResponse
import com.melvelio.aravali.coins.data.responses.Pack
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The coin festive sale: its page (loaded from the server), and the taps on its packs and shows handed to the screen. */
class CoinFestiveSaleViewModel : ViewModel() {
    private val repository = object : BaseRepository() {}

    /** Null while loading; the page, or what its load failed with. */
    val sale = MutableStateFlow<RequestResult<CoinFestiveSaleResponse>?>(null)

    /** The sale's status bar colour ("#RRGGBB"), once the page came. */
    val statusBarColor = MutableStateFlow<String?>(null)

    private val events = Channel<Event>(Channel.BUFFERED)
    val eventsFlow = events.receiveAsFlow()

    fun loadSale() {
        sale.value = null
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val result = repository.safeApiCall({ repository.apiService.getCoinFestiveSale() }) { RequestResult.Success(it.body()) }
                as? RequestResult<CoinFestiveSaleResponse?>
            val page = (result as? RequestResult.Success)?.data
            sale.value = if (page != null) RequestResult.Success(page) else result as? RequestResult.ApiError ?: RequestResult.Error(IllegalStateException("No sale"))
            statusBarColor.value = page?.statusBarColor
        }
    }

    fun onPackClicked(pack: Pack) {
        events.trySend(Event.BuyPack(pack))
    }

    fun onShowClicked(show: Show) {
        events.trySend(Event.OpenShow(show))
    }

    sealed class Event {
        data class BuyPack(val pack: Pack) : Event()
        data class OpenShow(val show: Show) : Event()
    }
}
