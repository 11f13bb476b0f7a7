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

    /** The day's check-in coins (MasterActivity.getDailyRewards); like the config, a failure comes back as safeApiCall maps it. */
    suspend fun fetchDailyRewards(): Any? = withContext(Dispatchers.IO) {
        safeApiCall({ apiService.getDailyRewards() }, { RequestResult.Success(it.body()) })
    }

    /** The partnership a stored partner link names (PartnershipCoroutine); a failure comes back as safeApiCall maps it. */
    suspend fun fetchPartnershipData(link: String): Any? = withContext(Dispatchers.IO) {
        safeApiCall({ apiService.getPartnershipData(link) }, { RequestResult.Success(it.body()) })
    }

    /** The user's rank, K-points and goals (MasterViewModel.syncUserActivity). */
    suspend fun fetchActivityStats(): Any? = withContext(Dispatchers.IO) {
        safeApiCall({ apiService.getActivityStats() }, { RequestResult.Success(it.body()) })
    }

    /** The user's league with its ranks and, once a week has ended, its result (MasterViewModel.loadLeaderboardFor). */
    suspend fun fetchLeagueLeaderboard(): Any? = withContext(Dispatchers.IO) {
        safeApiCall({ apiService.getLeagueLeaderboard() }, { RequestResult.Success(it.body()) })
    }
}
