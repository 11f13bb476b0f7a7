/*
 * Enum singleton whose every call returns a new, empty HashSet, never a shared one.
 */
package functions;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

public enum HashSetSupplier implements Callable {
    INSTANCE;

    @Override
    public Set<Object> call() throws Exception {
        return new HashSet<>();
    }
}
