/*
 * Declares an empty final class with no fields or behavior.
 */
package com.melvelio.aravali.gamification.views.fragments;

public final class EmptyFragmentMarker {
}
