// Stands for the composables of InfiniteTransitionKt (Compose animation core) that Kotlin source
// can't call with an explicit composer: rememberInfiniteTransition and InfiniteTransition.animateFloat
// (from 0 toward the target). Hands on to the real ones.
package animation;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class Animations {
    private Animations() {
    }

    public static InfiniteTransition rememberInfiniteTransition(String label, Composer composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, 0, 0);
    }

    /** Animates from 0 to targetValue with the repeatable spec; the caller's change bits don't carry over. */
    public static State<Float> animateFloat(InfiniteTransition transition, float targetValue,
            InfiniteRepeatableSpec<Float> spec, String label, Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, 0f, targetValue, spec, label, composer, 0, 0);
    }
}
