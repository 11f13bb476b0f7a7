// Stands for the Kotlin standard library's empty list (the internal EmptyList object), which
// compiled callers read as a static field. Hands on to the real kotlin.collections emptyList().
package kotlin.collections;

import java.util.List;

public final class L_2 {
    private L_2() {
    }

    public static final List<Object> a = CollectionsKt.emptyList();
}
