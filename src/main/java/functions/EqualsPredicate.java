/*
 * Matches values equal to expected through equalsNullSafe, which calls the tested value's equals,
 * so null matches a null expected.
 */
package functions;

import io.reactivex.rxjava3.functions.Predicate;

public final class EqualsPredicate implements Predicate {
    public final Object expected;

    public EqualsPredicate(Object expected) {
        this.expected = expected;
    }

    @Override
    public boolean test(Object value) {
        return Preconditions.equalsNullSafe(value, expected);
    }
}
