package com.melvelio.aravali.profile.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppConfig
import com.melvelio.aravali.gamification.model.ActivityStatsResponse
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.profile.data.ProfileRepository
import gamification.UserActivityStore
import kotlinx.coroutines.launch

/** Fetches the signed-in user's rank and K-points and keeps them in UserActivityStore, whose screens follow it. */
class UserActivityViewModel(private val repository: ProfileRepository = ProfileRepository()) : ViewModel() {

    fun refreshActivityStats() {
        viewModelScope.launch {
            val stats = (repository.fetchActivityStats() as? RequestResult.Success<*>)?.data as? ActivityStatsResponse
            if (stats != null) UserActivityStore.saveActivityStats(AppConfig.application, stats)
        }
    }
}
