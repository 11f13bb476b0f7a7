/*
 * Empty interface with no members, used only as a type.
 */
package com.melvelio.aravali.show.ui.fragments;

public interface ShowPageEvents {
}
