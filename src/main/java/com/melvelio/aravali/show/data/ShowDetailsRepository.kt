package com.melvelio.aravali.show.data

import base.BaseRepository
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches one show's details by its slug. */
class ShowDetailsRepository : BaseRepository() {

    suspend fun fetchShowDetails(showSlug: String): Any? = withContext(Dispatchers.IO) {
        safeApiCall({ apiService.getShowDetails(showSlug) }, { RequestResult.Success(it.body()) })
    }
}
