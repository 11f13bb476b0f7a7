package com.melvelio.aravali.mySpace

import base.BaseRepository
import com.melvelio.aravali.model.response.ShowListResponse
import com.melvelio.aravali.network.RequestResult

/** Fetches pages of the user's library for the My Space tab. */
class MyLibraryRepository : BaseRepository() {

    /** [map] holds the query (page and language); a failed fetch gives null. */
    suspend fun fetchPage(map: Map<String, String>, page: Int): ShowListResponse? {
        val result = safeApiCall({ apiService.getMySpacePage(map) }, { RequestResult.Success(it.body()) })
        return (result as? RequestResult.Success<*>)?.data as? ShowListResponse
    }
}
