/*
 * Each call creates a new, empty ArrayList presized to initialCapacity; a negative capacity makes
 * call throw IllegalArgumentException.
 */
package functions;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ArrayListSupplier implements Callable {
    public final int initialCapacity;

    public ArrayListSupplier(int initialCapacity) {
        this.initialCapacity = initialCapacity;
    }

    @Override
    public final Object call() {
        return new ArrayList<Object>(initialCapacity);
    }
}
