/*
 * Holds one integer resource id constant, assigned once in the static initializer.
 */
package app.nav;

public abstract class NavResIds {

    public static final int nav_controller_view_tag;

    static {
        nav_controller_view_tag = 2131363854;
    }
}
