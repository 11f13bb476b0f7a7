package com.melvelio.aravali.coins.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvelio.aravali.coins.data.CoinReferralRepository
import com.melvelio.aravali.coins.data.responses.CoinReferralResponse
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The coin referral screen's offer (loaded per show) and the taps it hands to the screen. */
class CoinReferralViewModel : ViewModel() {
    private val repository = CoinReferralRepository()

    private val response = MutableStateFlow<Pair<Boolean, CoinReferralResponse?>?>(null)

    /** Whether the last load worked, with the offer it gave. */
    val referralResponse = response.filterNotNull()

    private val events = Channel<Event>(Channel.BUFFERED)
    val eventsFlow = events.receiveAsFlow()

    val referral: CoinReferralResponse? get() = response.value?.second

    fun loadReferralData(showId: String?) {
        // Cleared first, so that the answer is handed on even when it equals the last one.
        response.value = null
        viewModelScope.launch {
            val offer = (repository.fetchReferral(showId) as? RequestResult.Success<*>)?.data as? CoinReferralResponse
            response.value = (offer != null) to offer
        }
    }

    fun onShareClicked() {
        val offer = referral ?: return
        events.trySend(Event.Share(listOfNotNull(offer.shareMessage, offer.referralLink).joinToString(" ")))
    }

    fun onReferralsClicked() {
        events.trySend(Event.OpenReferralDetails)
    }

    sealed class Event {
        data class Share(val text: String) : Event()
        object OpenReferralDetails : Event()
    }
}
