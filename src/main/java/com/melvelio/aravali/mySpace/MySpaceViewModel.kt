package com.melvelio.aravali.mySpace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appdata.AppDataManager
import com.melvelio.aravali.model.response.ShowListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The My Space tab's library page; null after a failed load. */
class MySpaceViewModel : ViewModel() {
    val myLibraryRepository = MyLibraryRepository()
    var page = 1

    val _uiState = MutableLiveData<ShowListResponse?>()
    val uiState: LiveData<ShowListResponse?> = _uiState

    fun fetchPage() {
        viewModelScope.launch {
            val currentPage = page
            val map = hashMapOf("page" to currentPage.toString(), "lang" to AppDataManager.getAppLanguage().slug)
            _uiState.value = withContext(Dispatchers.IO) { myLibraryRepository.fetchPage(map, currentPage) }
        }
    }
}
