/*
 * Subclass of the material appbar type g_2 that adds no members.
 */
package app.ui.widgets;

public final class AppBarBehavior extends com.google.android.material.appbar.g_2 {
}
