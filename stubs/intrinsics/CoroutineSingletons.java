// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons under the name decompiled Java
// coroutine bodies read (intrinsics.CoroutineSingletons). The bodies under this name only name its
// COROUTINE_SUSPENDED and never suspend, so nothing compares a result with it.
package intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
