/*
 * One Function1 class that forwards its argument to one of eight ViewOwner handlers, picked by the
 * index given at construction, so a single type can serve several observers.
 */
package app.ui.widgets;

import app.api.ApiResult;
import kotlin.jvm.functions.Function1;

public final class MultiplexFunction1 implements Function1 {
    public final int index;
    public final ViewOwner owner;

    public MultiplexFunction1(ViewOwner viewOwner, int index) {
        this.index = index;
        this.owner = viewOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        Object obj2 = obj;

        // Indices 0, 1, 4 and 5 cast the argument to Boolean, and the rest cast it to ApiResult,
        // so passing the wrong type throws ClassCastException. Any index from 7 upward, or any
        // negative index, reaches onFourthResult.
        switch (index) {
            case 0:
                return ViewOwner.onFirstFlag(this.owner, (Boolean) obj2);
            case 1:
                return ViewOwner.onSecondFlag(this.owner, (Boolean) obj2);
            case 2:
                return ViewOwner.onFirstResult(this.owner, (ApiResult) obj2);
            case 3:
                return ViewOwner.onSecondResult(this.owner, (ApiResult) obj2);
            case 4:
                return ViewOwner.onThirdFlag(this.owner, (Boolean) obj2);
            case 5:
                return ViewOwner.onFourthFlag(this.owner, (Boolean) obj2);
            case 6:
                return ViewOwner.onThirdResult(this.owner, (ApiResult) obj2);
            default:
                return ViewOwner.onFourthResult(this.owner, (ApiResult) obj2);
        }
    }
}
