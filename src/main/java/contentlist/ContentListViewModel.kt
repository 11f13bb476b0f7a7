/*
 * Holds the state of a paged content-list screen. It loads pages through ContentListFetchLambda,
 * copies the latest page number, hasMore flag and banners into its own fields and banner state,
 * and posts the raw answer to result. Banner and drawer actions are not handled here; they are
 * sent as ContentListEvent values on a buffered channel that the screen collects through
 * eventFlow. errorState and drawerState are state holders whose fields this class writes directly.
 */
package contentlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvelio.aravali.home.data.ContentItemListResponse
import com.melvelio.aravali.network.RequestResult
import banner.BannerViewModel
import com.google.gson.Gson
import com.melvelio.aravali.commonFeatures.listDrawer.data.DrawerItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import state.BannerState
import state.DrawerState
import state.ErrorState
import app.player.settings.ViewVisibility
import viewstate.BannerItemState
import viewstate.ContentItemState

class ContentListViewModel(
    private val repository: ContentRepository,
) : BannerViewModel() {

    /**
     * page and hasMore change only on a successful answer, so after a failed load they still hold
     * the values from the last page that loaded.
     */
    var page = 0
    var hasMore = false
    val contentBannerState = BannerState()
    val errorState = ErrorState()
    val drawerState = DrawerState()

    private var query = ""
    private var filter = ""
    private var sortOrder = ""

    /**
     * receiveAsFlow hands each event to a single collector, and the buffer lets send return
     * without waiting while it has room.
     */
    private val eventChannel = Channel<ContentListEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * The visibility flags change at once, while the title and description are set inside a
     * coroutine started on launchContext.
     */
    fun showEmptyState(message: String, description: String) {
        errorState.isVisible = ViewVisibility.VISIBLE
        errorState.showProgressBar = ViewVisibility.GONE
        viewModelScope.launch(launchContext) {
            errorState.title = message
            errorState.description = description
        }
    }

    override fun updateBannerItem(show: Boolean, bannerItemViewState: BannerItemState) {
        viewModelScope.launch {
            // Nothing is sent when the banner carries no data. When show is false, a null json is
            // sent for that position.
            bannerItemViewState.data?.let {
                eventChannel.send(
                    ContentListEvent.UpdateBannerItem(
                        json = if (show) Gson().toJson(it) else null,
                        position = bannerItemViewState.id
                    )
                )
            }
        }
    }

    override fun onBannerItemClicked(contentItemState: ContentItemState?, fromBanner: Boolean) {
        viewModelScope.launch {
            eventChannel.send(
                ContentListEvent.OnContentItemClicked(
                    data = contentItemState,
                    position = contentItemState.id,
                )
            )
        }
    }

    fun selectDrawerItem(item: DrawerItem, position: Int) {

        // Position 1 reopens the drawer with an empty list. Any other position appends the
        // placeholder from emptyItem, unless an equal item is already in the list.
        if (position == 1) {
            drawerState.isVisible = ViewVisibility.VISIBLE
            drawerState.showCancelIcon = ViewVisibility.GONE
            drawerState.showEmptyState = ViewVisibility.GONE
            drawerState.items = listOf()
        } else {
            if (!drawerState.items.contains(emptyItem())) {
                drawerState.items = drawerState.items + emptyItem()
            }
        }
        viewModelScope.launch(launchContext) {
            eventChannel.send(
                ContentListEvent.OnDrawerItemSelected(item, position)
            )
        }
    }

    /** The list as the pages loaded so far make it (ContentItemListResponse), or the last load's failure. */
    val result = MutableLiveData<Any?>()

    /**
     * Loads page [page] of the list at [url] ([keyword] names it), page 1 afresh
     * (ContentListFetchLambda); the progress bar shows till it answers.
     */
    fun fetchContentList(url: String, page: Int, keyword: String) {
        errorState.isVisible = ViewVisibility.GONE
        errorState.showProgressBar = ViewVisibility.VISIBLE
        viewModelScope.launch {
            // filterType is fixed at 0, and the request parameters hold only the page number.
            val answer = ContentListFetchLambda(repository, url, hashMapOf("page" to page), page, keyword, 0).invoke()
            // The progress bar is hidden whatever the outcome. The fields below change only for a
            // Success whose data is a ContentItemListResponse.
            errorState.showProgressBar = ViewVisibility.GONE
            ((answer as? RequestResult.Success<*>)?.data as? ContentItemListResponse)?.let {
                this@ContentListViewModel.page = it.page
                hasMore = it.hasMore
                contentBannerState.items = it.banners.orEmpty()
                // A null or empty banner list hides the banner section and leaves its items empty.
                contentBannerState.isVisible = if (it.banners.isNullOrEmpty()) ViewVisibility.GONE else ViewVisibility.VISIBLE
            }
            // Set last, after page, hasMore and banners are updated. It is also set for failures,
            // so observers must check the type of the value.
            result.value = answer
        }
    }

    companion object {

        // Placeholder item, only the id is set
        fun emptyItem() = ContentItemState(id = -1)

    }

}
