/*
 * Supplier returning one of two StateOwner values, chosen by a fixed index.
 */
package app.ui.widgets;

import kotlin.jvm.functions.Function0;

public final class StateFunction0 implements Function0 {
    public final int index;
    public final StateOwner holder;

    public StateFunction0(StateOwner directStateHolder, int index) {
        this.index = index;
        this.holder = directStateHolder;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        StateOwner directStateHolder = this.holder;

        // Index 0 yields the first value; every other index yields the second.
        switch (index) {
            case 0:
                return StateOwner.provideFirstValue(directStateHolder);
            default:
                return StateOwner.provideSecondValue(directStateHolder);
        }
    }
}
