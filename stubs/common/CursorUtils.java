// Stands for the Kotlin stdlib's Result helper (kotlin.ResultKt) under the name decompiled Java
// coroutine bodies call (common.CursorUtils.throwOnFailure).
package common;

import kotlin.ResultKt;

public final class CursorUtils {
    private CursorUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
