package com.melvelio.aravali.show.ui.fragments;

/**
 * Has no fields, methods or declared constructors.
 */
public final class ShowFragmentPlaceholderJ {

}
