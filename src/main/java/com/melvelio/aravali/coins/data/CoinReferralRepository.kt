package com.melvelio.aravali.coins.data

import base.BaseRepository
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the users the current user referred and the coins they earned. */
class CoinReferralRepository : BaseRepository() {

    suspend fun fetchReferralDetails(page: Int): Any? = withContext(Dispatchers.IO) {
        safeApiCall({ apiService.getCoinReferralDetails(page) }, { RequestResult.Success(it.body()) })
    }

    /** The user's referral offer, its link naming the show [showId] when given. */
    suspend fun fetchReferral(showId: String?): Any? = withContext(Dispatchers.IO) {
        safeApiCall({ apiService.getCoinReferral(showId) }, { RequestResult.Success(it.body()) })
    }
}
