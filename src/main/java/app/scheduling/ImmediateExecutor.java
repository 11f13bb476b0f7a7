/*
 * Holds one shared ImmediateScheduler, created when the class initialises.
 */
package app.scheduling;

import schedulers.ImmediateScheduler;

public abstract class ImmediateExecutor {
    public static final ImmediateScheduler instance = new ImmediateScheduler();
}
