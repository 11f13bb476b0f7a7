/*
 * Two shared, distinct Sentinels instances, start and end, told apart by reference identity.
 */
package app.dispatch3;

public final class Sentinels extends SentinelBase {
    /**
     * Sentinels overrides no equals, so a value matches start only when it is this very instance.
     */
    public static final Sentinels start = new Sentinels();
    public static final Sentinels end = new Sentinels();
}
