package com.melvelio.aravali.show.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.melvelio.aravali.model.Show
import local.ShowLocalDataSource
import remote.ShowRemoteDataSourceV2
import show.paging.ShowRepository

/** The reviews of the show handed to the screen as its "show" argument, page by page. */
class ShowReviewsViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val show: Show? = savedStateHandle["show"]

    val reviews = ShowRepository(ShowRemoteDataSourceV2(), ShowLocalDataSource())
        .getPagedRatings(show?.id ?: 0)
        .cachedIn(viewModelScope)
}
