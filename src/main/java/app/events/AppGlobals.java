/*
 * Holds application-wide statics: the application instance, read once when the class loads, plus
 * settable instance and analytics references.
 */
package app.events;

import com.melvelio.aravali.KukuFMApplication;

import pages.PageInfoCreator;

public final class AppGlobals {
	public static final KukuFMApplication  application = KukuFMApplication.Companion.getInstance();
	public static       AppGlobals         instance;
	public static       PageInfoCreator analytics;
}
