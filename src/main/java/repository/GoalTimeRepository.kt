package repository

import android.content.Context
import base.BaseRepository
import com.melvelio.aravali.model.GoalTime
import com.melvelio.aravali.network.RequestResult

/** Saves the daily listening goal the user picks in the goal time sheet. */
class GoalTimeRepository(context: Context) : BaseRepository() {

    suspend fun setGoalTime(goalTime: GoalTime): Any? =
        safeApiCall({ apiService.setGoalTime(goalTime.timeValue) }, { RequestResult.Success(goalTime) })
}
