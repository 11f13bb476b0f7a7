/*
 * Holds one shared TrampolineScheduler, created when the class initialises.
 */
package app.scheduling;

import schedulers.TrampolineScheduler;

public abstract class TrampolineExecutor {
    public static final TrampolineScheduler instance = new TrampolineScheduler();
}
