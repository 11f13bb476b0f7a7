// Stands for the set of view ids that Facebook's suggested-events ViewOnClickListener has already
// attached to (its private viewsAttachedListener); e is the real set.
package g8;

import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import java.lang.reflect.Field;
import java.util.Set;

public final class f_2 {
    private f_2() {
    }

    public static final Set<?> e = read();

    private static Set<?> read() {
        try {
            Field f = ViewOnClickListener.class.getDeclaredField("viewsAttachedListener");
            f.setAccessible(true);
            return (Set<?>) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
