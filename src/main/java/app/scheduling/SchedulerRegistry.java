/*
 * Static holder for schedulers. Its initialiser builds four through
 * PropertyDelegates.createScheduler, keeping factory 1 as ioScheduler and factory 2 as
 * computationScheduler, and it aliases SharedScheduler.instance as mainScheduler.
 */
package app.scheduling;

import plugins.PropertyDelegates;

import schedulers.SharedScheduler;

public abstract class SchedulerRegistry {
    public static final reactive.Scheduler ioScheduler;
    public static final reactive.Scheduler computationScheduler;
    public static final SharedScheduler mainScheduler;

    static {
        // Created only for their side effects; the results are not kept.
        PropertyDelegates.createScheduler(new internal.SchedulerFactory(4));
        ioScheduler = PropertyDelegates.createScheduler(new internal.SchedulerFactory(1));
        computationScheduler = PropertyDelegates.createScheduler(new internal.SchedulerFactory(2));
        mainScheduler = SharedScheduler.instance;
        PropertyDelegates.createScheduler(new internal.SchedulerFactory(3));
    }

    /**
     * Returns the scheduler built from factory 1.
     */
    public static reactive.Scheduler getIoScheduler() {
        return ioScheduler;
    }
}
