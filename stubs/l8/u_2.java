// Stands for Facebook's FacebookWebFallbackDialog (com.facebook.internal) where compiled code runs
// its delayed cancel: wraps a real dialog; g runs the dialog's own posted cancel step (the private
// lambda that finishes with WebDialog.cancel).
package l8;

import com.facebook.internal.FacebookWebFallbackDialog;
import java.lang.reflect.Method;

public final class u_2 {
    private final FacebookWebFallbackDialog dialog;

    public u_2(FacebookWebFallbackDialog dialog) {
        this.dialog = dialog;
    }

    public static void g(u_2 wrapper) {
        try {
            Method m = FacebookWebFallbackDialog.class.getDeclaredMethod("cancel$lambda-0", FacebookWebFallbackDialog.class);
            m.setAccessible(true);
            m.invoke(null, wrapper.dialog);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
