/*
 * Abstract base whose only member is the constant $stable, fixed at zero.
 */
package app.compose.stable;

public abstract class StableBase {
    public static final int $stable = 0;
}
