/*
 * Declares MasterUiMarker, a final class with no fields and no methods beyond its default
 * constructor.
 */
package com.melvelio.aravali.master.ui;

public final class MasterUiMarker {}
