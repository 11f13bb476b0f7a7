/*
 * Returns a fixed value chosen by kind: 0 gives null, 1 to 3 give the a field of en.a_2, en.b and
 * en.c_2, and any other kind, negatives included, gives en.d_2.a.
 */
package functions;

import java.util.concurrent.Callable;

public final class ConstantSupplier implements Callable {
    public final int kind;

    public ConstantSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return null;
            case 1:
                return en.a_2.a;
            case 2:
                return en.b.a;
            case 3:
                return en.c_2.a;
            default:
                return en.d_2.a;
        }
    }
}
