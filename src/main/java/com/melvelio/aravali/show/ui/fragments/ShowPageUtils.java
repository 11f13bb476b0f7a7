/*
 * Final class with no fields or methods, so it has no behavior.
 */
package com.melvelio.aravali.show.ui.fragments;

public final class ShowPageUtils {
}
