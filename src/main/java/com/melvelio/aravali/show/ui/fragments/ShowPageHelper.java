/*
 * Final class declaring no members, so it holds no state or logic.
 */
package com.melvelio.aravali.show.ui.fragments;

public final class ShowPageHelper {
}
