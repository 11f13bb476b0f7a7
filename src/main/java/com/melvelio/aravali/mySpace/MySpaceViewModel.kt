package com.melvelio.aravali.mySpace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvelio.aravali.model.response.ShowListResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import viewstate.ContentItem

/**
 * The My Space tab's library page (null after a failed load) and the navigation its taps ask for, as
 * [events]: a page is loaded by loadPageJob, a section tap handled by onSectionClickJob, a banner's by
 * onBannerClickJob.
 */
class MySpaceViewModel : ViewModel() {
    val myLibraryRepository = MyLibraryRepository()
    var page = 1

    val _uiState = MutableLiveData<ShowListResponse?>()
    val uiState: LiveData<ShowListResponse?> = _uiState

    val events = Channel<MySpaceEvent>(Channel.BUFFERED)

    /** [navigateOnBottomNav]: the screen was opened to be shown, so an empty library sends the user to explore. */
    fun fetchPage(navigateOnBottomNav: Boolean = false) {
        viewModelScope.launch { loadPageJob(navigateOnBottomNav) }
    }

    /** Once a page has loaded: a library with no show yet, on a screen opened to be shown, sends the user to explore. */
    suspend fun isActive(data: ShowListResponse?, navigateOnBottomNav: Boolean) {
        if (navigateOnBottomNav && data != null && data.shows.isNullOrEmpty()) emitNavigationJob()
    }

    fun onSectionClick(item: ContentItem?) {
        viewModelScope.launch { onSectionClickJob(item) }
    }

    fun onBannerClick(banner: BannerData, deeplink: String) {
        viewModelScope.launch { onBannerClickJob(banner, deeplink) }
    }
}
