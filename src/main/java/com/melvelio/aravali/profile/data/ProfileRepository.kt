package com.melvelio.aravali.profile.data

import base.BaseRepository
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileRepository : BaseRepository() {

    suspend fun fetchMyProfile(): Any? = withContext(Dispatchers.IO) {
        safeApiCall({ apiService.getMyProfile() }, { RequestResult.Success(it.body()) })
    }

    suspend fun fetchProfile(userId: Int, page: Int, incognitoMode: Boolean): Any? = withContext(Dispatchers.IO) {
        safeApiCall({ apiService.getUserProfile(userId, page, incognitoMode) }, { RequestResult.Success(it.body()) })
    }

    /** Follows [userId], or stops following them; a failure comes back as it is. */
    suspend fun setFollowing(userId: Int, follow: Boolean): Any? = withContext(Dispatchers.IO) {
        safeApiCall({ if (follow) apiService.followUser(userId) else apiService.unfollowUser(userId) }, { RequestResult.Success(Unit) })
    }

    suspend fun fetchActivityStats(): Any? = withContext(Dispatchers.IO) {
        safeApiCall({ apiService.getActivityStats() }, { RequestResult.Success(it.body()) })
    }
}
