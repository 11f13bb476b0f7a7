/*
 * Mutable holder for two boolean flags; both are false until assigned.
 */
package app.nav;

public final class Flags {

    public boolean enabled;
    public boolean changed;
}
