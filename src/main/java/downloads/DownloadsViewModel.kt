package downloads

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.RemoteMediator
import androidx.paging.cachedIn
import androidx.paging.liveData
import app.config.SingleLiveEvent
import app.download.DownloadShowBundle
import app.download.DownloadShowsMediator
import app.network3.ApiClient
import com.melvelio.aravali.downloadsV2.data.DownloadShowEntity
import dao.DownloadRepository
import event.UiEvent

/**
 * The downloads tab's state: the shows with downloads kept in the database, a page at a time, and
 * the one-off events for its fragment.
 */
class DownloadsViewModel(val downloadRepository: DownloadRepository) : ViewModel() {

    /**
     * Follows the database: a download written or removed gives a fresh list. On start the
     * mediator adds the shows the server lists as downloaded.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalPagingApi::class)
    val downloadedShows: LiveData<PagingData<DownloadShowBundle>> =
        Pager(
            PagingConfig(pageSize = 10),
            remoteMediator = DownloadShowsMediator(ApiClient.createApi(), downloadRepository) as RemoteMediator<Int, DownloadShowBundle>
        ) { downloadRepository.getDownloadedShows() }.liveData.cachedIn(viewModelScope)

    /** Each event goes to the fragment once, so a recreated view does not act on it again. */
    val events = SingleLiveEvent()

    /** A tapped show opens its page. */
    data class OpenShow(val showId: Int, val showSlug: String?) : UiEvent()

    fun onShowClicked(show: DownloadShowEntity) {
        events.value = OpenShow(show.id, show.slug)
    }
}
