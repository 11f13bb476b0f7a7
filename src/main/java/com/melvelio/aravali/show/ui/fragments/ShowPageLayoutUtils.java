/*
 * Final class with no members, so it adds no behavior.
 */
package com.melvelio.aravali.show.ui.fragments;

public final class ShowPageLayoutUtils {
}
