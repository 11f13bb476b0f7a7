/*
 * Stands for RxJava's computation scheduler (one thread a core), which
 * app.scheduling.ImmediateExecutor holds as its one instance.
 */
package schedulers;

public final class ImmediateScheduler extends reactive.Scheduler {
    public ImmediateScheduler() {
        super(new io.reactivex.rxjava3.internal.schedulers.ComputationScheduler());
    }
}
