/*
 * Decides whether to show the show-language coach mark, shows it, and records in shared
 * preferences that it was shown. The gate needs five things at once: the stored shown-flag unset,
 * the feature flag on, enough app opens, a non-empty language list for the show, and a visible
 * sticky bar in the view model's state.
 */
package com.melvelio.aravali.show.ui.fragments

import analytics.FeatureFlags
import analytics.isEnabled
import com.melvelio.aravali.model.Show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import preferences.SharedPreferenceManager
import app.player.settings.ViewVisibility

class LanguageCoachMarkHelper(
    private val show: Show,
    private val fragment: ShowPageFragment
) {
    suspend fun run() {
        // Defaults to false, so a missing key counts as not yet shown.
        val isCoachMarkVisiblePref = SharedPreferenceManager.prefs.getBoolean("is_show_lang_change_coach_mark_shown", false)
        val isCoachMarkExperimentEnabled: Boolean = FeatureFlags.isEnabled("show_shows_languages_coachmark")
        val noOfAppOpened = SharedPreferenceManager.prefs.getInt("no_of_times_app_opened", 0)

        val val_isCoachMarkVisiblePref = isCoachMarkVisiblePref == false
        val val_isCoachMarkExperimentEnabled = isCoachMarkExperimentEnabled == true
        val val_isCoachMarkVisiblePref2 = val_isCoachMarkVisiblePref && val_isCoachMarkExperimentEnabled

        val isLanguageAvailable = show.availableLanguages?.isNotEmpty() == true
        val isStickyBarVisible = fragment.showPageViewModel.uiState.stickyBarVisibility == ViewVisibility.VISIBLE

       val val_and_condition = val_isCoachMarkVisiblePref2
        val val_isLanguageAvailable = isLanguageAvailable == true
        val val_isStickyBarVisible = isStickyBarVisible == true
        // Needs at least two app opens, so a stored count of 1, or the default 0, blocks the coach
        // mark.
        val val_andCondition = val_and_condition && noOfAppOpened > 1 && val_isLanguageAvailable && val_isStickyBarVisible

        if(!val_andCondition)
        {
            return
        }
        delay(500L)
        withContext(Dispatchers.Main) { LanguageCoachMarkSuspend(fragment, null).runWith(this) }
        // Written only after the Main-thread block returns, so any early return above leaves the
        // flag unset and the check runs again next time.
        SharedPreferenceManager.prefs.putBoolean("is_show_lang_change_coach_mark_shown", true)
    }
}
