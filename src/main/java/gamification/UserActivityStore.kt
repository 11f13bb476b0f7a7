/*
 * Keeps the user's gamification stats in a preferences DataStore. saveActivityStats writes one of
 * two key sets, chosen by whether the app config enables the new leaderboard, and in the same edit
 * removes every key that only the other set writes. The daily goal streak is stored separately as
 * serialized text and read back through parseDailyGoalStreak. Keys are shared with other code
 * through @JvmField and alias fields, and plain functions expose the store and its data flow to
 * callers outside an extension scope.
 */
package gamification

import android.content.Context
import android.content.ContextWrapper
import app.config.AppConfig
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.gamification.model.ActivityStatsResponse
import com.melvelio.aravali.gamification.model.DailyGoalStreakResponse
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

object UserActivityStore {
    /**
     * The preferencesDataStore delegate holds one shared store for this file name, so every access
     * through any Context reaches the same data.
     */
    val Context.userActivityPreferences by preferencesDataStore(
        "user_activity_stats_preferences"
    )

    @JvmField val goalsStreakKey = stringPreferencesKey(
        "goals_streak_key"
    )
    private val kPointsKey = intPreferencesKey("k_points_key")
    private val monthlyPointsKey = intPreferencesKey(
        "monthly_points_key"
    )
    @JvmField val rankKey = intPreferencesKey("rank")
    private val rankUpdateKey = stringPreferencesKey("rank_update")
    @JvmField val isIntroShownKey = booleanPreferencesKey("is_intro_shown_key")
    @JvmField val isTooltipShownKey = booleanPreferencesKey("is_tooltip_shown")
    private val goalStreakDataKey = stringPreferencesKey("goal_streak_data")
    private val leaderboardTitleKey = stringPreferencesKey("leaderboard_title_key")
    @JvmField val goalBrokenPopupKey = stringPreferencesKey("goal_broken_popup_key")
    @JvmField val leagueKey = stringPreferencesKey("league")
    @JvmField val weeklyPointsKey =
        intPreferencesKey("weekly_points_key")
    private val leaderboardLockedKey =
        booleanPreferencesKey("leaderboard_locked_key")
    private val lockedMessageKey =
        stringPreferencesKey("locked_message_key")
    @JvmField val streakRepairCountKey = longPreferencesKey(
        "streak_repair_count"
    )

    /**
     * A flow of the whole preferences snapshot that emits again after each edit.
     */
    val Context.getUserActivityData get() = userActivityPreferences.data

    // Set once the gamification screens have been seen in this session (GamificationInitializer).
    /** The rank and the K-points the profile shows (ProfileRankSuspendLambda). */
    @JvmField val RANK_KEY = rankKey
    /**
     * Exposes the private K-points key. The new-leaderboard path removes this key, so readers
     * there find no value.
     */
    @JvmField val POINTS_KEY = kPointsKey

    @JvmField val isSeenThisSessionKey = booleanPreferencesKey("is_seen_this_session")

    /** The store and its data for [context], for callers outside an extension scope. */
    @JvmName("userActivityPreferencesOf")
    fun getUserActivityPreferences(context: Context) = context.userActivityPreferences
    fun getUserActivityData(context: Context) = context.getUserActivityData

    suspend fun saveActivityStats(
        application: KukuFMApplication,
        response: ActivityStatsResponse,
    ) {
        val prefs = application.userActivityPreferences

        // Only an explicit true selects the new-leaderboard set. A null config or a null flag goes
        // to the else branch.
        if (AppConfig.config?.isNewLeaderboardAvailable == true) {
            // A single edit call applies all of these writes and removals as one atomic
            // transaction.
            prefs.edit { pref ->
                pref[rankKey] = response.rank ?: 0
                // A missing rank update is stored as the marker "not_found" instead of being
                // removed.
                pref[rankUpdateKey] = response.rankUpdate ?: "not_found"
                pref[leagueKey] = response.league.orEmpty()
                pref[weeklyPointsKey] = response.weeklyPoints ?: 0
                pref[monthlyPointsKey] = response.monthlyPoints ?: 0
                pref[isIntroShownKey] = response.userSeenIntro == true
                pref[isTooltipShownKey] = response.userSeenTooltip == true
                // The list is stored as comma-joined text, so a list of 3, 5 and 7 becomes
                // "3,5,7". A null list is stored as an empty string.
                pref[goalsStreakKey] = response.maxGoals.orEmpty().joinToString(",")
                pref.remove(kPointsKey)
                // True when the status contains "locked" in any letter case. A null status gives
                // false.
                pref[leaderboardLockedKey] = response.leaderboardStatus
                    ?.contains("locked", true) == true
                // The full status text is kept as the message, and it is empty when the status is
                // null.
                pref[lockedMessageKey] = response.leaderboardStatus.orEmpty()
                pref.remove(leaderboardTitleKey)
                pref.remove(goalBrokenPopupKey)
                pref.remove(streakRepairCountKey)
            }
        } else {
            prefs.edit { pref ->
                pref[kPointsKey] = response.kPoints ?: 0
                pref[isIntroShownKey] = response.userSeenIntro == true
                pref[isTooltipShownKey] = response.userSeenTooltip == true
                pref[goalsStreakKey] = response.maxGoals.orEmpty().joinToString(",")
                pref[rankKey] = response.rank ?: 0
                pref[rankUpdateKey] = response.rankUpdate ?: "not_found"
                pref[leaderboardTitleKey] = response.leaderboardTitle.orEmpty()
                // No date sent leaves no date stored: the string "null" would fail GamificationInitializer's ISO parse.
                response.goalBrokenPopup?.let { pref[goalBrokenPopupKey] = it } ?: pref.remove(goalBrokenPopupKey)
                // The count is widened to Long to match the long key. A missing count is stored as
                // 0.
                pref[streakRepairCountKey] = response.streakRepairCount?.toLong() ?: 0
                pref.remove(weeklyPointsKey)
                pref.remove(monthlyPointsKey)
                pref.remove(lockedMessageKey)
                pref.remove(leaderboardLockedKey)
                pref.remove(leagueKey)
            }
        }
    }

    /**
     * Replaces the whole streak payload with the response's serialized form in one edit.
     */
    suspend fun saveDailyGoalStreak(context: ContextWrapper, response: DailyGoalStreakResponse) {
        context.userActivityPreferences.edit {
            it[goalStreakDataKey] = response.serialize()
        }
    }

    fun String.parseDailyGoalStreak(): DailyGoalStreakResponse? {
        return try {
            // Empty text and any exception thrown while deserializing both give null, so callers
            // only have to handle a missing value.
            this.takeIf { it.isNotEmpty() }?.deserialize<DailyGoalStreakResponse>()
        } catch (e: Exception) {
            null
        }
    }
}
