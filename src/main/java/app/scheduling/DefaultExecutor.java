/*
 * Holds one shared DefaultScheduler, created when the class initialises.
 */
package app.scheduling;

public abstract class DefaultExecutor {
    public static final schedulers.DefaultScheduler instance = new schedulers.DefaultScheduler();
}
