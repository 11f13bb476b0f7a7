package com.melvelio.aravali.profile.data

import base.BaseRepository
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the current user's profile and other users' profile pages. */
class ProfileRepository : BaseRepository() {

    suspend fun fetchMyProfile(): Any? = withContext(Dispatchers.IO) {
        safeApiCall({ apiService.getMyProfile() }, { RequestResult.Success(it.body()) })
    }

    suspend fun fetchProfile(userId: Int, page: Int, incognitoMode: Boolean): Any? = withContext(Dispatchers.IO) {
        safeApiCall({ apiService.getUserProfile(userId, page, incognitoMode) }, { RequestResult.Success(it.body()) })
    }
}
