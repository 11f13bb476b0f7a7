/*
 * Stands for RxJava's I/O scheduler (a cached pool of threads that grows as work comes), which
 * app.scheduling.DefaultExecutor holds as its one instance.
 */
package schedulers;

public final class DefaultScheduler extends reactive.Scheduler {
    public DefaultScheduler() {
        super(new io.reactivex.rxjava3.internal.schedulers.IoScheduler());
    }
}
