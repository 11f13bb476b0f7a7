/*
 * Holds one shared MainThreadScheduler, created when the class initialises.
 */
package app.scheduling;

import schedulers.MainThreadScheduler;

public abstract class MainThreadExecutor {
    public static final MainThreadScheduler instance = new MainThreadScheduler();
}
