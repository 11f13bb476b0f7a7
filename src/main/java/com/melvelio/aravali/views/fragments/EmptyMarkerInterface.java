package com.melvelio.aravali.views.fragments;

/**
 * Interface with no methods that only names a type.
 */
public interface EmptyMarkerInterface {
}
