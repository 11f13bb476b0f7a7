package app.dispatch3

import androidx.lifecycle.viewModelScope
import app.network3.ApiClient
import base.BaseRepository
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.search.data.SearchGridResultsResponse
import com.melvelio.aravali.views.fragments.BaseFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * View model of a search screen; ViewModelFactory makes it for the screen's fragment. The typed
 * query is asked of the API once it has rested for 300 ms; [results] is null for a blank query,
 * else the request's Loading and then its outcome.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class SearchViewModel(val fragment: BaseFragment) : BaseViewModel() {
    private val query = MutableStateFlow("")
    private val attempts = MutableStateFlow(0)
    /** One API client for the screen's searches. */
    private val api = ApiClient.createApi()

    val results: StateFlow<RequestResult<SearchGridResultsResponse>?> =
        combine(query, attempts) { q, _ -> q.trim() }
            .debounce(300L)
            .transformLatest { q ->
                if (q.isEmpty()) {
                    emit(null)
                } else {
                    emit(RequestResult.Loading(null))
                    emit(search(q))
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun setQuery(text: String) {
        query.value = text
    }

    /** Asks again for the current query, after a failed request. */
    fun retry() {
        attempts.value++
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun search(q: String) = BaseRepository.safeApiCall(this, { api.getSearchResults(q) }) { response ->
        response.body()?.let { RequestResult.Success(it) } ?: RequestResult.ApiError(response.message(), response.code())
    } as RequestResult<SearchGridResultsResponse>
}
