/*
 * Stands for RxJava's Scheduler under the name reactive.Scheduler that app.scheduling.SchedulerRegistry
 * types its schedulers with: it hands each worker on to the RxJava scheduler it wraps, so it can be
 * given to subscribeOn/observeOn as one.
 */
package reactive;

public class Scheduler extends io.reactivex.rxjava3.core.Scheduler {
    private final io.reactivex.rxjava3.core.Scheduler delegate;

    public Scheduler(io.reactivex.rxjava3.core.Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }

    @Override
    public void start() {
        delegate.start();
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }
}
