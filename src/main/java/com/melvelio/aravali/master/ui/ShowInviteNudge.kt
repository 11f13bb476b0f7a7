/*
 * Shows the invite bottom sheet to a user marked eligible for refer and invite when the activity
 * reports it was not shown today, and stores the show time in preferences just before displaying
 * it.
 */
package com.melvelio.aravali.master.ui

import androidx.core.os.bundleOf
import app.ui.widgets.InviteNudgeBottomSheet
import kotlinx.coroutines.CoroutineScope
import pm.nUw.QNfWTSLJyIoLBv
import preferences.PrefsStore
import preferences.UserStore
import java.util.Calendar
import java.util.Date

/** Shows the invite nudge at most once a day to users eligible for refer and invite. */
internal class ShowInviteNudge(private val activity: MasterActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = UserStore.getUser()
        // A null user counts as not eligible.
        val eitherOr = user?.isReferAndInviteEligible == true
        if (eitherOr && !activity.isInviteNudgeShownToday()) {
            val source = PrefsStore.getString("invite_nudge_source", "") ?: ""
            val args = bundleOf(QNfWTSLJyIoLBv.SRIBys to source)
            val sheet = InviteNudgeBottomSheet.newInstance(args)

            if (!activity.isFinishing && activity.isActivityRunning() && !sheet.isVisible) {
                val calendar = Calendar.getInstance()

                calendar.time = Date()
                // The timestamp is written only when the sheet is actually shown, that is when the
                // activity is running and not finishing.
                PrefsStore.putLong("invite_nudge_shown_date", calendar.time.time)
                sheet.show(activity.supportFragmentManager, "InviteNudgeBottomsheet")
            }
        }
    }
}
