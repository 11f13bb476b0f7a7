// Stands for ScrollKt (Compose foundation): rememberScrollState, a composable that Kotlin source
// can't call with an explicit composer, and Modifier.verticalScroll / horizontalScroll with their
// defaults; also the runtime's rememberSaveableStateHolder (O), called the same way. Hands on to
// the real ones.
package W7;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.ui.Modifier;

public final class e_2 {
    private e_2() {
    }

    /** rememberScrollState(0): a scroll state starting at the top, kept across recompositions. */
    public static ScrollState P(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state) with the default enabled, fling and direction. */
    public static Modifier T(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** Modifier.horizontalScroll(state) with the default enabled, fling and direction. */
    public static Modifier C(Modifier modifier, ScrollState state) {
        return ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    /** rememberSaveableStateHolder(): one holder of saved states, kept across recompositions. */
    public static SaveableStateHolder O(Composer composer) {
        return SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
    }
}
