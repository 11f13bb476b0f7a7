// Stands for BoxScopeInstance (Compose foundation layout), the BoxScope that Box's inlined body
// hands its content; Kotlin source can't name it (internal). Hands on to the real instance.
package androidx.compose.foundation.layout;

public final class b {
    private b() {
    }

    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
