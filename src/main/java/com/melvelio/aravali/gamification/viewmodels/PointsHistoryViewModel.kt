package com.melvelio.aravali.gamification.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import base.BaseRepository
import com.melvelio.aravali.gamification.model.PointsHistoryResponse
import com.melvelio.aravali.network.NetworkErrorResult
import com.melvelio.aravali.network.RequestResult
import events.PointsHistoryError
import events.PointsHistoryEvent
import events.PointsHistoryNetworkError
import events.PointsHistoryZeroCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The signed-in user's K-points history, page by page: the entries so far, and whether more come. */
class PointsHistoryViewModel : ViewModel() {
    private val repository = object : BaseRepository() {}

    val events = MutableSharedFlow<PointsHistoryEvent>(replay = 1)

    /** The entries of the pages loaded so far. */
    val items = MutableStateFlow<List<PointsHistoryResponse.Item>>(emptyList())

    /** Loads page [pageNo]; the first page starts the list afresh. */
    fun loadHistory(pageNo: Int) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.safeApiCall({ repository.apiService.getPointsHistory(pageNo) }, { RequestResult.Success(it.body()) })
            }
            val response = (result as? RequestResult.Success<*>)?.data as? PointsHistoryResponse
            if (response != null) {
                items.value = (if (pageNo == 1) emptyList() else items.value) + response.items.orEmpty()
            }
            events.emit(
                when {
                    response != null && items.value.isEmpty() -> PointsHistoryZeroCase()
                    response != null -> `PointsHistoryViewModel$Event$LoadMore`(response.hasMore)
                    result === NetworkErrorResult -> PointsHistoryNetworkError()
                    else -> PointsHistoryError()
                }
            )
        }
    }
}

/** A page came; [hasMore] tells whether the list goes on. */
data class `PointsHistoryViewModel$Event$LoadMore`(val hasMore: Boolean) : PointsHistoryEvent
