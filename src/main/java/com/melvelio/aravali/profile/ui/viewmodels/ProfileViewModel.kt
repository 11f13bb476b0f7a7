package com.melvelio.aravali.profile.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appdata.AppDataManager
import com.melvelio.aravali.model.User
import com.melvelio.aravali.profile.data.ProfileRepository
import com.melvelio.aravali.model.response.UserResponse
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.launch

/** The current user shown on the profile tab; null after a failed refresh. */
class ProfileViewModel : ViewModel() {
    private val repository = ProfileRepository()

    val user = MutableLiveData<User?>()

    /** Shows the stored user at once, unless [fromServer] asks for the server's copy. */
    fun refresh(fromServer: Boolean) {
        if (!fromServer) {
            user.value = AppDataManager.getUser()
            return
        }
        viewModelScope.launch {
            val result = repository.fetchMyProfile()
            user.value = ((result as? RequestResult.Success<*>)?.data as? UserResponse)?.user
        }
    }
}
