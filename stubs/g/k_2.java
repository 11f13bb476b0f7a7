// Stands for androidx.activity's ComponentActivity.ReportFullyDrawnExecutorImpl (private to the
// library): wraps a real executor; b is its current runnable, read and written through the real
// getCurrentRunnable/setCurrentRunnable.
package g;

import java.lang.reflect.Method;

public final class k_2 {
    private final Object executor;

    public k_2(Object executor) {
        this.executor = executor;
    }

    public Runnable getB() {
        return (Runnable) call("getCurrentRunnable", new Class<?>[0]);
    }

    public void setB(Runnable runnable) {
        call("setCurrentRunnable", new Class<?>[] {Runnable.class}, runnable);
    }

    private Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method m = executor.getClass().getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m.invoke(executor, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
