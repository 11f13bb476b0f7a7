/*
 * Reads the date a goal streak was last completed from its own preferences store and turns it into
 * a LocalDate, or null when no date has been saved.
 */
package gamification

import android.content.Context
import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import app.analytics.ColumnIndexUtils
import storeutils.CursorUtils

object GoalStreakStore {
    /**
     * The delegate gives each Context a single store backed by this file name.
     */
    val Context.goalStreakDataStore by CursorUtils.createPreferencesDataStore("goal_streak_preferences")

    val lastGoalStreakCompletionDateKey =
        ColumnIndexUtils.stringKey("last_goal_streak_completion_date_key")
    val goalCompletionDataKey =
        ColumnIndexUtils.stringKey("goal_completion_data")

    suspend fun fetchLastGoalStreakCompletionDate(service: KukuFMMedia3Service): LocalDate? {
        // first() suspends until the store emits its current snapshot, then stops collecting.
        val prefs = service.goalStreakDataStore.data.first()
        val lastCompletionDate = prefs[lastGoalStreakCompletionDateKey]
        return if (lastCompletionDate != null) {
            // The stored text must be day, month and four-digit year separated by single spaces.
            // Any other form makes parse throw, and nothing here catches it.
            LocalDate.parse(lastCompletionDate, DateTimeFormatter.ofPattern("dd MM yyyy"))
        } else null
    }

}
