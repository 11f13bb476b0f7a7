// Stands for kotlin.ResultKt.throwOnFailure under the shrunken name c8.d_2.t that the decompiled
// Kotlin state machines call; the stdlib function is internal to Kotlin code, so this Java class
// hands the call on to it.
package c8;

public final class d_2 {
    public static void t(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
