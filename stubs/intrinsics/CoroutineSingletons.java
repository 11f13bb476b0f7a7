/*
 * Kotlin's kotlin.coroutines.intrinsics.CoroutineSingletons under the shrunken name the compiled Java
 * coroutine bodies import; they only read COROUTINE_SUSPENDED into a local, as Kotlin's does.
 */
package intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
