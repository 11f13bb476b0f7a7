// Stands for two array helpers of the Kotlin standard library (ArraysKt) as compiled callers reach
// them: copyOfRange of a byte array, taken as (from, array, to), and an object array as a list.
// Each hands on to the real kotlin.collections.ArraysKt.
package kotlin.collections;

import java.util.List;

public final class w_2 {
    private w_2() {
    }

    public static byte[] i(int fromIndex, byte[] array, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static <T> List<T> b(T[] array) {
        return ArraysKt.toList(array);
    }
}
