package com.melvelio.aravali.show.ui.fragments;

/**
 * Final class with no fields or methods declared.
 */
public final class ShowPageConstants {
}
