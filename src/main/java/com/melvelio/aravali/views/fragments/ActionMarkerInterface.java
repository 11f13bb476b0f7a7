/*
 * Empty interface that declares no methods and only names a type.
 */
package com.melvelio.aravali.views.fragments;

public interface ActionMarkerInterface {
}
