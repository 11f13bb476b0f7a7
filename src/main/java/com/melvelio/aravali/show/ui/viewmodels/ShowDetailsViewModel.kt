package com.melvelio.aravali.show.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvelio.aravali.model.response.ShowDetailsResponse
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.show.data.ShowDetailsRepository
import kotlinx.coroutines.launch

/** The show page's details; null after a failed fetch. */
class ShowDetailsViewModel : ViewModel() {
    private val repository = ShowDetailsRepository()

    val showDetails = MutableLiveData<ShowDetailsResponse?>()

    fun fetchShowDetails(showSlug: String) {
        viewModelScope.launch {
            val result = repository.fetchShowDetails(showSlug)
            showDetails.value = (result as? RequestResult.Success<*>)?.data as? ShowDetailsResponse
        }
    }
}
