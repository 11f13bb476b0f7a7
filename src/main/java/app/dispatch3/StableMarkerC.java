/*
 * Marker type that carries only a constant $stable field set to 0.
 */
package app.dispatch3;

public abstract class StableMarkerC {
    public static final int $stable = 0;
}
