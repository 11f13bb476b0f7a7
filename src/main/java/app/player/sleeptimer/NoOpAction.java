/*
 * A zero-argument callback that does nothing and returns Unit. Two shared instances differ only by
 * kind, and both branches of invoke behave the same.
 */
package app.player.sleeptimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    /**
     * Callers can reuse these two instances instead of allocating new no-op callbacks.
     */
    public static final NoOpAction noOpFirst = new NoOpAction(0);
    public static final NoOpAction noOpSecond = new NoOpAction(1);
    public final int kind;

    public NoOpAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
