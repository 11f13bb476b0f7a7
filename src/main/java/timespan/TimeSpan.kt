package timespan

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * Arithmetic on durations in their packed form: the value shifted left by one, the lowest bit clear
 * for nanoseconds and set for milliseconds (see SdkUtils.packNanos and packMillis).
 */
object TimeSpan {
    private const val MAX_NANOS = 4611686018426999999L
    private const val MAX_MILLIS = 4611686018427387903L

    fun plus(first: Long, second: Long): Long = pack(unpack(first) + unpack(second))

    /** The value changes sign; its unit stays. */
    fun negate(packed: Long): Long = ((-(packed shr 1)) shl 1) + (packed and 1L)

    private fun unpack(packed: Long): Duration =
        if (packed and 1L == 0L) (packed shr 1).nanoseconds else (packed shr 1).milliseconds

    private fun pack(duration: Duration): Long {
        val nanos = duration.inWholeNanoseconds
        return if (-MAX_NANOS <= nanos && nanos <= MAX_NANOS) {
            nanos shl 1
        } else {
            (duration.inWholeMilliseconds.coerceIn(-MAX_MILLIS, MAX_MILLIS) shl 1) + 1L
        }
    }
}
