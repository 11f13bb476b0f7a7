/*
 * A counter that threads can wait on until it reaches zero. After construction, lockCount changes
 * only while monitor is held, and every path that leaves it at zero calls notifyAll so threads
 * blocked in awaitZero wake. Both release and setCount clamp the count at zero.
 */
package app.view;

import com.melvelio.aravali.signup.ui.fragments.StringFormatUtils;

import kotlin.Unit;

public final class BlockingLatch {

    public volatile int lockCount;

    public final Object monitor;

    public BlockingLatch(int lockCount) {
        this.lockCount = lockCount;
        monitor = new Object();
    }

    public final void release() {
        synchronized (monitor) {
            --lockCount;
            // Extra releases are absorbed: with a count of 0, release leaves it at 0 and still
            // notifies.
            if (lockCount < 0)
                lockCount = 0;
            synchronized (monitor) {
                if (lockCount == 0)
                    monitor.notifyAll();
            }
        }
    }

    public final void acquire() {
        synchronized (monitor) {
            ++lockCount;
        }
    }

    public final void setCount(int count) {
        synchronized (monitor) {
            // A negative count is stored as 0; for example, setCount(-3) stores 0 and wakes
            // waiters.
            lockCount = count < 0 ? 0 : count;
            synchronized (monitor) {
                if (lockCount == 0)
                    monitor.notifyAll();
            }
        }
    }

    public final void awaitZero() {
        synchronized (monitor) {
            synchronized (monitor) {
                // At zero this returns without blocking. Otherwise it waits once on monitor and
                // returns after the first wake-up.
                if (lockCount == 0) {
                    monitor.notifyAll();
                } else {
                    try {
                        kotlin.Result.Companion companion = kotlin.Result.Companion;
                        monitor.wait();
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable e) {
                        kotlin.Result.Companion companion = kotlin.Result.Companion;
                        kotlin.ResultKt.createFailure(e);
                        if (e instanceof InterruptedException)
                            Thread.currentThread().interrupt();
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    public String toString() {
        return StringFormatUtils.appendIntAndChar(new StringBuilder("Barrier(lockCount: "), lockCount, ')');
    }
}
