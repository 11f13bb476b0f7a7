package com.melvelio.aravali.show.ui.fragments;

/**
 * Interface with no members, serving only as a type.
 */
public interface ShowEpisodesCallbacks {
}
