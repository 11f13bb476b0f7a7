package com.melvelio.aravali.bulletin.data

import base.BaseRepository
import com.melvelio.aravali.network.RequestResult

/** Fetches a section's bulletin page by page for the bulletin screen. */
class BulletinRepository : BaseRepository() {

    /** The page [pageNo] of the section [sectionSlug]; null when the fetch fails. */
    suspend fun fetchPage(sectionSlug: String, pageNo: Int): BulletinResponse? {
        val result = safeApiCall({ apiService.getBulletins(sectionSlug, pageNo) }, { RequestResult.Success(it.body()) })
        return (result as? RequestResult.Success<*>)?.data as? BulletinResponse
    }
}
