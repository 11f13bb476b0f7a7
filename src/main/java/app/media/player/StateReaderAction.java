/*
 * Reads a state holder at call time and acts on its current value. Index 0 returns that value as
 * an int; any other index treats it as a Function0, runs it and returns Unit.
 */
package app.media.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class StateReaderAction implements Function0 {
    public final int index;
    public final State state;

    public StateReaderAction(State state, int index) {
        this.index = index;
        this.state = state;
    }


    @Override
    public final Object invoke() {
        Object result;
        switch (this.index) {
        case 0:
            // The held value must be a Number here and a Function0 in the other branches, or the
            // cast throws.
            result = ((Number) this.state.getValue()).intValue();
            break;
        case 1:
            ((Function0) this.state.getValue()).invoke();
            result = Unit.INSTANCE;
            break;
        case 2:
            ((Function0) this.state.getValue()).invoke();
            result = Unit.INSTANCE;
            break;
        default:
            ((Function0) this.state.getValue()).invoke();
            result = Unit.INSTANCE;
        }

        return result;
    }
}
