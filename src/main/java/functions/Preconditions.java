/*
 * Static argument checks: null-safe equality, a non-null check, and strictly-positive checks that
 * throw with a caller-supplied message or name.
 */
package functions;

public abstract class Preconditions {
    public static final io.reactivex.rxjava3.functions.Action EMPTY_ACTION = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;

    public static boolean equalsNullSafe(Object first, Object second) {
        // The identity test covers two nulls; a null first with a non-null second yields false.
        return first == second || first != null && first.equals(second);
    }

    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Zero is rejected: requirePositive(0, "count") throws "count > 0 required but it was 0".
     */
    public static void requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException((name + " > 0 required but it was " + value));
        }
    }

    /**
     * Same check for long values, but here the name comes first in the parameter list.
     */
    public static void requirePositiveLong(String name, long value) {
        if (value <= 0L) {
            throw new IllegalArgumentException((name + " > 0 required but it was " + value));
        }
    }
}
