package timespan

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/** Converts a value from one duration unit to another. */
object UnitConversions {
    fun convertDouble(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
        val sourceInTargets = targetUnit.toTimeUnit().convert(1, sourceUnit.toTimeUnit())
        if (sourceInTargets > 0) return value * sourceInTargets
        return value / sourceUnit.toTimeUnit().convert(1, targetUnit.toTimeUnit())
    }

    /** Saturates at Long.MIN_VALUE and Long.MAX_VALUE. */
    fun convertLong(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

    /** Not checked for overflow; callers keep the value in range. */
    fun convertLongRaw(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
        val sourceInTargets = targetUnit.toTimeUnit().convert(1, sourceUnit.toTimeUnit())
        if (sourceInTargets > 0) return value * sourceInTargets
        return value / sourceUnit.toTimeUnit().convert(1, targetUnit.toTimeUnit())
    }
}
