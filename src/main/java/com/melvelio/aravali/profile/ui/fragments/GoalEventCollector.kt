/*
 * Handles each event from the goal sheet's view model, serving as the suspend function passed to
 * onEach. On SetGoalApiSuccess it posts a listening-stats refresh, saves the new target time on
 * the stored user, sends a goal_set_value analytics event, toasts and closes the sheet. On
 * GoalSetFailed it restores the submit label and toasts an error, and any other event is ignored.
 */
package com.melvelio.aravali.profile.ui.fragments

import analytics.AnalyticsTracker
import android.view.View
import app.events2.EventPayload
import app.events2.EventBus
import com.melvelio.aravali.R
import com.melvelio.aravali.profile.ui.viewmodels.ListeningStatsViewModel.Event.SetGoalApiSuccess
import app.player.settings.CommentAction
import appdata.AppDataManager as SharedPrefs
import viewmodel.GoalSetFailed

class GoalEventCollector(
    private val sheet: GoalTimeBottomSheetFragment,
) : suspend (Any) -> Unit {

    override suspend fun invoke(event: Any) {
        val ev = event
        val s = sheet
        if (ev is SetGoalApiSuccess) {
            EventBus.post(EventPayload(CommentAction.REFRESH_LISTENING_STATS))
            // If no user is stored, the target time is not saved, but the rest of the success path
            // still runs.
            SharedPrefs.getUser()?.let { it.targetTime = ev.goalTime.timeValue; SharedPrefs.saveUser(it) }
            val eventBuilder = AnalyticsTracker.createEvent("goal_set_value")
            eventBuilder.putParam(ev.goalTime.timeValue.toString(), "value")
            eventBuilder.send()
            s.showToast("Goal target set to ${ev.goalTime.timeValue} mins", 0)
            s.dismiss()
        } else if (ev is GoalSetFailed) {
            // Undoes the loading state set by submitClicked so the user can submit again.
            s.mBinding?.let {
                it.submitLabel.visibility = View.VISIBLE
                it.progressView.visibility = View.GONE
            }
            val msg = s.getString(R.string.something_went_wrong)
            s.showToast(msg, 0)
        }
    }
}
