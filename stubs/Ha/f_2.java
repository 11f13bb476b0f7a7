// Stands for Material's SideSheetBehavior.StateSettlingTracker (package-private to the library):
// wraps a real tracker. c is its isContinueSettlingRunnablePosted flag, b its target state, e its
// behavior, a(state) its continueSettlingToState; i is the behavior's ViewDragHelper and x(state)
// the behavior's setStateInternal, both package-private there.
package Ha;

import androidx.customview.widget.ViewDragHelper;
import com.google.android.material.sidesheet.SideSheetBehavior;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class f_2 {
    private final Object tracker;
    public final SideSheetBehavior<?> e;

    public f_2(Object tracker) {
        this.tracker = tracker;
        this.e = (SideSheetBehavior<?>) get(tracker, "this$0");
    }

    public boolean getC() {
        return (Boolean) get(tracker, "isContinueSettlingRunnablePosted");
    }

    public void setC(boolean posted) {
        try {
            field(tracker, "isContinueSettlingRunnablePosted").setBoolean(tracker, posted);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public int getB() {
        return (Integer) get(tracker, "targetState");
    }

    public ViewDragHelper getI() {
        return (ViewDragHelper) get(e, "viewDragHelper");
    }

    public void a(int state) {
        call(tracker, "continueSettlingToState", state);
    }

    public void x(int state) {
        call(e, "setStateInternal", state);
    }

    private static void call(Object owner, String name, int state) {
        try {
            Method m = owner.getClass().getDeclaredMethod(name, int.class);
            m.setAccessible(true);
            m.invoke(owner, state);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Field field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Object get(Object owner, String name) {
        try {
            return field(owner, name).get(owner);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
