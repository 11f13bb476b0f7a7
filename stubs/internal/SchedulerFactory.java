/*
 * Stands for RxJava's suppliers of its default schedulers, chosen by kind as
 * app.scheduling.SchedulerRegistry asks for them: 1 I/O, 2 computation, 3 new thread, 4 single.
 * Each gives the one instance its holder in app.scheduling keeps.
 */
package internal;

import io.reactivex.rxjava3.functions.Supplier;

public final class SchedulerFactory implements Supplier<reactive.Scheduler> {
    private final int kind;

    public SchedulerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public reactive.Scheduler get() {
        switch (kind) {
            case 1:
                return app.scheduling.DefaultExecutor.instance;
            case 2:
                return app.scheduling.ImmediateExecutor.instance;
            case 3:
                return app.scheduling.TrampolineExecutor.instance;
            default:
                return app.scheduling.MainThreadExecutor.instance;
        }
    }
}
