/*
 * Groups the state used to watch the application lifecycle: the calling thread's Choreographer, a
 * listener, the Application, two count bounds, and callback and frame objects built around this
 * instance. Choreographer.getInstance requires construction on a thread that has a Looper.
 */
package app.view;

import android.app.Application;
import android.view.Choreographer;

import providers.LazyInitializer;
import support.ClassLookup;
import tasks.DispatchRunnable;

public final class LifecycleWatcher {

    public final Choreographer choreographer = Choreographer.getInstance();
    public LifecycleListener listener;
    public Application application;
    public int maxCount;
    public int minCount;

    public final WatcherCallbacks callbacks = new WatcherCallbacks(this);

    public final DispatchRunnable frameRunnable = new DispatchRunnable(this, 3);

    /**
     * hn.o_2.b receives a LazyInitializer wrapping this watcher, and its result is kept here.
     */
    public final hn.y_2 lazyBarrier = hn.o_2.b(new LazyInitializer(this, 12));

    /**
     * Resolved by class name when this class loads, not referenced directly.
     */
    public static final Class fragmentActivityClass = ClassLookup.find("androidx.fragment.app.FragmentActivity");

    public LifecycleWatcher() {
    }
}
