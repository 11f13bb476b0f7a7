// Stands for stringResource (Compose UI resources), with and without format arguments, a
// composable that Kotlin source can't call with an explicit composer, and for the lazy layouts'
// beyond-bounds modifier (Compose foundation, internal to Kotlin callers), which compiled callers
// reach with a composer, the layout direction and an enabled flag: disabled gives the modifier
// unchanged. Each hands on to the real one.
package fi;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocalKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.res.StringResources_androidKt;

public final class b {
    private b() {
    }

    public static String R(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String Q(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static Modifier G(Modifier modifier, LazyLayoutBeyondBoundsState state, LazyLayoutBeyondBoundsInfo beyondBoundsInfo,
            boolean reverseLayout, LayoutDirection layoutDirection, Orientation orientation, boolean enabled, Composer composer,
            int changed) {
        if (!enabled) {
            return modifier;
        }
        return LazyLayoutBeyondBoundsModifierLocalKt.lazyLayoutBeyondBoundsModifier(modifier, state, beyondBoundsInfo, reverseLayout, orientation);
    }
}
