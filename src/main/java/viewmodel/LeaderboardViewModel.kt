package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The leaderboard result popups' view model. */
class LeaderboardViewModel : ViewModel() {
    private val repository = object : BaseRepository() {}

    /** Tells the server the result of week [weeklyId] has been shown, so it is not shown again. */
    fun handleWeeklyResult(weeklyId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.safeApiCall({ repository.apiService.markWeeklyResultSeen(weeklyId) }, { it.body() })
        }
    }
}
