package com.melvelio.aravali.master.data

import base.BaseRepository
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the master config of the launch from the API. */
class MasterRepository : BaseRepository() {

    /**
     * Runs on the IO dispatcher. A successful answer becomes a Success holding its body (null when
     * the body is empty); failures come back as safeApiCall maps them.
     */
    suspend fun fetchMasterConfig(eventId: String?): Any? = withContext(Dispatchers.IO) {
        safeApiCall({ apiService.getMasterConfig(eventId) }, { RequestResult.Success(it.body()) })
    }
}
