// Stands for LazyListScope.item and items (Compose foundation lazy lists) in their compiled
// default-argument forms, which the decompiled list builders call with the mask of parameters left
// at their defaults (item: 1 key, 2 contentType; items: 2 key, 4 contentType). Kotlin source can't
// pass a composable lambda object or a mask, so this Java class hands the calls on to the real
// item and items, with each masked parameter at the default LazyListScope gives it.
package lazylist;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ListScopes {
    private ListScopes() {
    }

    public static void item(LazyListScope scope, Object key, Object contentType, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : contentType, content);
    }

    /** The items form without a contentType argument: it is always left at its default. */
    public static void items(LazyListScope scope, int count, Function1 key, Function4 content, int mask) {
        scope.items(count, (mask & 2) != 0 ? null : key, index -> null, content);
    }
}
