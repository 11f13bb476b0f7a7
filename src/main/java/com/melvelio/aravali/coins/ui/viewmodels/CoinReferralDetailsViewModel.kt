package com.melvelio.aravali.coins.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvelio.aravali.coins.data.CoinReferralRepository
import com.melvelio.aravali.coins.data.responses.CoinReferralDetailsResponse
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.launch

/** One page of referral details; null after a failed fetch. */
class CoinReferralDetailsViewModel : ViewModel() {
    private val repository = CoinReferralRepository()

    val referralDetails = MutableLiveData<CoinReferralDetailsResponse?>()

    fun fetchReferralDetails(page: Int) {
        viewModelScope.launch {
            val result = repository.fetchReferralDetails(page)
            referralDetails.value = (result as? RequestResult.Success<*>)?.data as? CoinReferralDetailsResponse
        }
    }
}
