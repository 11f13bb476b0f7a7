package com.melvelio.aravali.profile.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvelio.aravali.model.response.UserResponse
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.profile.data.ProfileRepository
import kotlinx.coroutines.launch

/** Another user's profile page; null after a failed fetch. */
class ProfileSpaceViewModel : ViewModel() {
    private val repository = ProfileRepository()

    val profile = MutableLiveData<UserResponse?>()

    fun fetchProfile(userId: Int, page: Int, incognitoMode: Boolean) {
        viewModelScope.launch {
            val result = repository.fetchProfile(userId, page, incognitoMode)
            profile.value = (result as? RequestResult.Success<*>)?.data as? UserResponse
        }
    }
}
