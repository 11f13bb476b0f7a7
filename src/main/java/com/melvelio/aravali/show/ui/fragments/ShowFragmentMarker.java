package com.melvelio.aravali.show.ui.fragments;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface ShowFragmentMarker {
}
