package com.melvelio.aravali.commonFeatures.listDrawer.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvelio.aravali.commonFeatures.listDrawer.data.QAMListRepository
import com.melvelio.aravali.model.response.ShowListResponse
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.launch

/** The shows of a quick-access tab; null after a failed fetch. */
class QAMListViewModel : ViewModel() {
    private val repository = QAMListRepository()

    val listResponse = MutableLiveData<ShowListResponse?>()

    fun fetchList(tab: String?, page: Int) {
        viewModelScope.launch {
            val result = repository.fetchList(tab, page)
            listResponse.value = (result as? RequestResult.Success<*>)?.data as? ShowListResponse
        }
    }
}
