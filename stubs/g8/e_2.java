// Stands for Facebook's suggested-events ViewObserver (com.facebook.appevents.suggestedevents; its
// activity reference is private): wraps a real observer; a is the weak reference to its activity.
package g8;

import android.app.Activity;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public final class e_2 {
    public final WeakReference<Activity> a;

    @SuppressWarnings("unchecked")
    public e_2(Object observer) {
        try {
            Field f = observer.getClass().getDeclaredField("activityWeakReference");
            f.setAccessible(true);
            this.a = (WeakReference<Activity>) f.get(observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
