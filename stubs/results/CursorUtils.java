/* Kotlin's Result check under the name the compiled coroutine bodies call it by: kotlin.ResultKt.throwOnFailure. */
package results;

public final class CursorUtils {
    private CursorUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
