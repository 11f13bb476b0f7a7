// Stands for the MoEngage rich push module's timer of a notification (not served): the alarm that ends
// it and when, in ms since the epoch.
package richtimer

data class TimerProgressProperties(val alarmId: Int, val triggerInMillis: Long)
