/*
 * Mutable pair of ints; both are zero until assigned.
 */
package app.nav;

public final class IntPair {

    public int first;
    public int second;
}
