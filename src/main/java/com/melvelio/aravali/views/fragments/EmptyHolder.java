/*
 * Final class with no fields or methods and no state.
 */
package com.melvelio.aravali.views.fragments;

public final class EmptyHolder {
}
