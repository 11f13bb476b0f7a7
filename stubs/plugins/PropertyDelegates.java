/*
 * Stands for RxJava's plugin hook that creates a default scheduler from its supplier, under the
 * name app.scheduling.SchedulerRegistry calls: no hook is set, so it is the supplier's scheduler.
 */
package plugins;

import io.reactivex.rxjava3.functions.Supplier;

public final class PropertyDelegates {
    private PropertyDelegates() {
    }

    public static reactive.Scheduler createScheduler(Supplier<reactive.Scheduler> supplier) {
        try {
            reactive.Scheduler scheduler = supplier.get();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Supplier result can't be null");
            }
            return scheduler;
        } catch (Throwable e) {
            throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(e);
        }
    }
}
