/*
 * Interface that declares no members, so it only names a type.
 */
package com.melvelio.aravali.show.ui.fragments;

public interface ShowPageState {
}
