/*
 * Builds timer and progress log lines from a TimerProgressProperties value, choosing the message
 * by index: 0 to 3 pick specific progress, alarm or setup messages, and any other index reports an
 * expired template. The properties are turned into text only when invoke runs, not when the object
 * is created.
 */
package app.richpush.log

import kotlin.jvm.internal.Lambda
import richtimer.TimerProgressProperties

internal class TimerLog(
    private val progressProperties: TimerProgressProperties,
    private val index: Int
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return when (index) {
            0 -> "setProgressUpdateProperties() : $progressProperties"
            1 -> "setTimerExpiryAlarm() : progressProperties: $progressProperties"
            2 -> "RichPush_5.1.0_RichPushTimerUtils: setUpTimerComponentsIfRequired(): alarmId: ${progressProperties.alarmId}, triggerInMillis: ${progressProperties.triggerInMillis}"
            3 -> "RichPush_5.1.0_RichPushTimerUtils setupProgressbarComponentsIfRequired(): progressProperties: $progressProperties"
            else -> " shouldBuildTemplate() : template has expired $progressProperties."
        }
    }
}
