// Stands for Guava's package-private com.google.common.collect.CollectPreconditions, whose
// checkNonnegative ImmutableMap.builderWithExpectedSize runs on its size.
package collect;

import com.google.common.base.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static int checkNonNegative(int value, String name) {
        Preconditions.checkArgument(value >= 0, "%s cannot be negative but was: %s", name, value);
        return value;
    }
}
