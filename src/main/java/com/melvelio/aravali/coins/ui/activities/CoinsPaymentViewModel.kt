package com.melvelio.aravali.coins.ui.activities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network3.ApiClient
import com.melvelio.aravali.coins.data.responses.Pack
import kotlinx.coroutines.launch

/**
 * Loads the coin pack being bought. packDetails gets the pack, or null when the call fails, so the
 * screen can show its error view and retry.
 */
class CoinsPaymentViewModel : ViewModel() {
    val packDetails = MutableLiveData<Pack?>()

    fun fetchPackDetails(packId: Int, packCountryId: Int) {
        viewModelScope.launch {
            val pack = try {
                val response = ApiClient.createApi().getCoinPackDetails(packId, packCountryId)
                if (response.isSuccessful) response.body() else null
            } catch (e: Exception) {
                null
            }
            packDetails.value = pack
        }
    }
}
