/*
 * Holds only the constant $stable, fixed at 0, in an abstract class.
 */
package app.master;

public abstract class ComposableStability {
    public static final int $stable = 0;
}
