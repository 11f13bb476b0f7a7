/*
 * Declares an empty final class with no fields or behavior.
 */
package com.melvelio.aravali.homeV3.ui;

public final class EmptyHomeFeedMarker {
}
