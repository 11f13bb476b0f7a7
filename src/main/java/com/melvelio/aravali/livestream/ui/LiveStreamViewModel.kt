package com.melvelio.aravali.livestream.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.livestream.data.CricketLiveStreamResponse
import kotlinx.coroutines.launch
import repository.LiveStreamRepository

/** Loads the live match for LiveStreamActivity. */
class LiveStreamViewModel(private val repository: LiveStreamRepository) : ViewModel() {

    /** Hands the first live match to [onLoaded]; a failed load or no live match hands nothing. */
    fun fetchFirstMatchFromLive(onLoaded: (CricketLiveStreamResponse) -> Unit) {
        viewModelScope.launch {
            val result = repository.fetchFirstMatchFromLive()
            if (result is RequestResult.Success) onLoaded(result.data)
        }
    }
}
