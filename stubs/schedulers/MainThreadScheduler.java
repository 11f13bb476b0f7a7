/*
 * Stands for RxJava's single scheduler (one thread that runs its work in order), which
 * app.scheduling.MainThreadExecutor holds as its one instance.
 */
package schedulers;

public final class MainThreadScheduler extends reactive.Scheduler {
    public MainThreadScheduler() {
        super(new io.reactivex.rxjava3.internal.schedulers.SingleScheduler());
    }
}
