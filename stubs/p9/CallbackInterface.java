// Stands for Google Mobile Ads' IAppEventListener binder interface (not served): the app-event
// listener that ad view options carry across processes. Callers only hand its binder on.
package p9;

import android.os.IInterface;

public interface CallbackInterface extends IInterface {
}
