/*
 * Stands for RxJava's trampoline scheduler (work queued on the calling thread), the one shared
 * instance app.scheduling.SchedulerRegistry keeps as its main scheduler.
 */
package schedulers;

public final class SharedScheduler extends reactive.Scheduler {
    public static final SharedScheduler instance = new SharedScheduler();

    private SharedScheduler() {
        super(io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler.instance());
    }
}
