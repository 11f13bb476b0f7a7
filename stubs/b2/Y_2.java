// Stands for androidx.core's ViewCompat.UnhandledKeyEventManager, the per-view state of unhandled
// key dispatch before API 28 (kept under the view's tag_unhandled_key_event_manager tag), which
// is package-private with private fields, so source outside androidx.core can't use it: a, the
// views that hold unhandled-key listeners; b, the key codes captured on key down, each with the
// view that took it; c, the last event dispatched.
package b2;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class Y_2 {
    public WeakHashMap<View, Boolean> a;
    public SparseArray<WeakReference<View>> b;
    public WeakReference<KeyEvent> c;
}
