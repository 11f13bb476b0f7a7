package com.melvelio.aravali.views.fragments;

/**
 * Final class with no fields or methods and no state.
 */
public final class EmptyMarker {
}
