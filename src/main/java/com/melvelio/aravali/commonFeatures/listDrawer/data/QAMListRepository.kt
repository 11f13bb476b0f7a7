package com.melvelio.aravali.commonFeatures.listDrawer.data

import base.BaseRepository
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the shows of one quick-access tab, page by page. */
class QAMListRepository : BaseRepository() {

    suspend fun fetchList(tab: String?, page: Int): Any? = withContext(Dispatchers.IO) {
        safeApiCall({ apiService.getQamList(tab, page) }, { RequestResult.Success(it.body()) })
    }
}
