/*
 * Acts as a zero-argument function that returns one of fifteen fixed log messages, chosen by the
 * key given at construction, so the text is produced only when invoke runs. The companion object
 * holds shared instances for keys 0 through 10. Keys 11 to 13 and the fallback message have no
 * named instance here, so they are reached by constructing with that key.
 */
package app.richpush.log

import kotlin.jvm.internal.Lambda
import o7.GHZ.kfwrMBhvad

internal class LogMessageProvider(
    arity: Int,
    index: Int
) : Lambda<String>(arity), Function0<String> {
    /**
     * Holds the message selector copied from the constructor's index; the arity argument goes only
     * to the Lambda superclass.
     */
    private val key: Int

    init {
        key = index
    }

    // The first argument is not used; only the message key matters.
    constructor(source: Any?, index: Int) : this(0, index)

    /**
     * Maps key to its message: keys 0 to 13 each pick a fixed string, and any other value, such as
     * 14 or -1, falls to the progress-update text.
     */
    override fun invoke(): String {
        return when (key) {
            0 -> kfwrMBhvad.jLuU
            1 -> "RichPush_5.1.0_RichPushTimerUtils cancelAlarmIfAny(): "
            2 -> "RichPush_5.1.0_RichPushTimerUtils dismissNotificationOnTimerExpiry(): Dismiss Notification on Timer Expiry"
            3 -> "setProgressUpdateProperties() : total Duration  left is in notin the range of 15 minutes to 12 hours."
            4 -> "RichPush_5.1.0_RichPushTimerUtils setUpTimerAndProgressComponents(): endTime is -1"
            5 -> "RichPush_5.1.0_RichPushUtils clearNotificationsAndCancelAlarms() : NotificationId is Blank"
            6 -> "RichPush_5.1.0_RichPushUtils getDecoratedStyleTemplateLayout(): Small layout selected"
            7 -> "RichPush_5.1.0_RichPushUtils getDecoratedStyleTemplateLayout(): Default layout selected"
            8 -> "RichPush_5.1.0_RichPushUtils getTemplateLayout() : Big layout selected"
            9 -> "RichPush_5.1.0_RichPushUtils getTemplateLayout() : Big small selected"
            10 -> "RichPush_5.1.0_RichPushUtils onLogout() : "
            11 -> "RichPush_5.1.0_Evaluator getCollapsedType() : "
            12 -> "RichPush_5.1.0_Evaluator getExpandedType() : "
            13 -> "RichPush_5.1.0_IntentActionHandler handleAction() : "
            else -> "RichPush_5.1.0_IntentActionHandler handleProgressUpdateAction() : will update progress value in the notification"
        }
    }

    /**
     * Reusable instances for keys 0 to 10, all with arity 0; each returns constant text, so
     * sharing them carries no per-call state.
     */
    companion object {
        val DEFAULT_LOG = LogMessageProvider(0, 0)
        val CANCEL_ALARM_LOG = LogMessageProvider(0, 1)
        val DISMISS_TIMER_LOG = LogMessageProvider(0, 2)
        val TIMER_DURATION_LOG = LogMessageProvider(0, 3)
        val END_TIME_LOG = LogMessageProvider(0, 4)
        val CLEAR_NOTIFICATIONS_LOG = LogMessageProvider(0, 5)
        val SMALL_LAYOUT_LOG = LogMessageProvider(0, 6)
        val DEFAULT_LAYOUT_LOG = LogMessageProvider(0, 7)
        val BIG_LAYOUT_LOG = LogMessageProvider(0, 8)
        val BIG_SMALL_LAYOUT_LOG = LogMessageProvider(0, 9)
        val LOGOUT_LOG = LogMessageProvider(0, 10)
    }
}
