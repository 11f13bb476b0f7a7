/*
 * Stands for RxJava's new-thread scheduler (a thread for each worker), which
 * app.scheduling.TrampolineExecutor holds as its one instance.
 */
package schedulers;

public final class TrampolineScheduler extends reactive.Scheduler {
    public TrampolineScheduler() {
        super(new io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler());
    }
}
