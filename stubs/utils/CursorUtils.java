/*
 * Kotlin's ResultKt.throwOnFailure under the shrunken class name the compiled Java coroutine bodies
 * call it through: hands on to kotlin.ResultKt.
 */
package utils;

public final class CursorUtils {
    private CursorUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
