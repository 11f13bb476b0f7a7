/*
 * Immutable value stamped with a time and its unit, compared and hashed by all three fields.
 */
package app.scheduling;

import java.util.Objects;

import java.util.concurrent.TimeUnit;

public final class TimedValue {
    public final Object value;
    public final long time;
    public final TimeUnit unit;

    public TimedValue(final Object value, final long time, final TimeUnit timeUnit) {
        this.value = value;
        this.time = time;
        // A null unit throws NullPointerException with "unit is null"; value may be null.
        Objects.requireNonNull(timeUnit, "unit is null");
        this.unit = timeUnit;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = o instanceof TimedValue;
        final boolean b2 = false;
        if (!b) {
            return false;
        }
        final TimedValue timedValue = (TimedValue) o;
        final Object value = this.value;
        boolean b3 = b2;
        // Objects.equals makes two null values equal. Time must match exactly, so 1000
        // MILLISECONDS differs from 1 SECONDS.
        if (Objects.equals(value, timedValue.value)) {
            b3 = b2;
            if (this.time == timedValue.time) {
                b3 = b2;
                if (Objects.equals(this.unit, timedValue.unit)) {
                    b3 = true;
                }
            }
        }
        return b3;
    }

    @Override
    public final int hashCode() {
        final Object value = this.value;
        int hashCode;
        if (value != null) {
            hashCode = value.hashCode();
        } else {
            hashCode = 0;
        }
        final long time = this.time;
        // Folds time by XOR with itself shifted right 31 bits, so time 5 gives 5, then combines as
        // (valueHash*31+5)*31+unitHash. A null value counts as 0.
        return (hashCode * 31 + (int) (time ^ time >>> 31)) * 31 + this.unit.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("Timed[time=").append(this.time).append(", unit=").append(this.unit).append(", value=");
        // Gives, for example, Timed[time=5, unit=SECONDS, value=a].
        return append.append(this.value).append("]").toString();
    }
}
