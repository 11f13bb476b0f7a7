// Stands for the Stub of Google Mobile Ads' IAppEventListener (not served): asInterface gives the
// listener living in this process, or else a proxy around the remote listener's binder.
package p9;

import android.os.IBinder;
import android.os.IInterface;

public final class CallbackStubFactory {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAppEventListener";

    private CallbackStubFactory() {
    }

    public static CallbackInterface asInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof CallbackInterface) return (CallbackInterface) local;
        return () -> binder;
    }
}
