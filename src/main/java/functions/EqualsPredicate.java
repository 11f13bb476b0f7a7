/*
 * Matches values equal to expected through equalsNullSafe, which calls the tested value's equals,
 * so null matches a null expected.
 */
package functions;

import Nm.o_2;

public final class EqualsPredicate implements o_2 {
    public final Object expected;

    public EqualsPredicate(Object expected) {
        this.expected = expected;
    }

    @Override
    public boolean test(Object value) {
        return Preconditions.equalsNullSafe(value, expected);
    }
}
