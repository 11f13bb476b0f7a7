package timespan

import kotlin.time.DurationUnit

/** The duration units of ISO-8601 designators: D before the 'T', H, M and S after it. */
object IsoUnits {
    fun unitFromIsoChar(isTimeComponent: Boolean, isoChar: Char): DurationUnit =
        if (!isTimeComponent) {
            when (isoChar) {
                'D' -> DurationUnit.DAYS
                else -> throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $isoChar")
            }
        } else {
            when (isoChar) {
                'H' -> DurationUnit.HOURS
                'M' -> DurationUnit.MINUTES
                'S' -> DurationUnit.SECONDS
                else -> throw IllegalArgumentException("Invalid duration ISO time unit: $isoChar")
            }
        }
}
