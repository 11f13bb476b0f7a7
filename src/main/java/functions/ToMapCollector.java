/*
 * Uses one key mapper in two roles: accept stores a value in a map under its mapped key, and apply
 * turns a value into an Iterable wrapped in V0_2.
 */
package functions;

import Nm.b;
import Nm.n;

import Vm.V0_2;

import java.util.Map;

public final class ToMapCollector implements b, n {
    public final n keyMapper;

    public ToMapCollector(n keyMapper) {
        this.keyMapper = keyMapper;
    }

    /**
     * A later value whose mapped key is already present replaces the earlier value in the map.
     */
    @Override
    public void accept(Object map, Object value) {
        ((Map) map).put(keyMapper.apply(value), value);
    }

    @Override
    public Object apply(Object value) {
        Object mapped = keyMapper.apply(value);
        Preconditions.requireNonNull(mapped, "The mapper returned a null Iterable");
        Iterable iterable = (Iterable) mapped;
        return new V0_2(iterable, 1);
    }
}
