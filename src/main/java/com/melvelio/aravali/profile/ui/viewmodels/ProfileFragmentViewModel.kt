package com.melvelio.aravali.profile.ui.viewmodels

import android.util.Pair
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvelio.aravali.model.response.UserResponse
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.profile.data.ProfileRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** ProfileFragmentV3's state: the profile shown (the signed-in user's for id 0), its failed load, and following. */
class ProfileFragmentViewModel(private val repository: ProfileRepository = ProfileRepository()) : ViewModel() {

    /** The rank and points last shown (first and second), which an update animates from. */
    @JvmField
    var mPoints: Pair<Int, Int> = Pair(0, 0)

    val userResponse = MutableStateFlow<UserResponse?>(null)
    val loadFailed = MutableStateFlow(false)

    /** The profile to edit, once the edit button is tapped on one's own profile. */
    val editProfile = MutableSharedFlow<UserResponse>(extraBufferCapacity = 1)

    /** A follow or unfollow the server refused, for the screen to tell. */
    val followFailed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun fetchProfile(userId: Int) {
        loadFailed.value = false
        viewModelScope.launch {
            val result = if (userId == 0) repository.fetchMyProfile() else repository.fetchProfile(userId, 1, false)
            val response = (result as? RequestResult.Success<*>)?.data as? UserResponse
            if (response == null) loadFailed.value = true else userResponse.value = response
        }
    }

    fun followUser(userId: Int) = setFollowing(userId, true)

    fun unFollowUser(userId: Int) = setFollowing(userId, false)

    /** Follows or unfollows [userId], then shows the profile as the server now counts it. */
    private fun setFollowing(userId: Int, follow: Boolean) {
        viewModelScope.launch {
            if (repository.setFollowing(userId, follow) is RequestResult.Success<*>) {
                fetchProfile(userId)
            } else {
                followFailed.emit(Unit)
            }
        }
    }

    fun openEditProfile() {
        userResponse.value?.let { editProfile.tryEmit(it) }
    }
}
