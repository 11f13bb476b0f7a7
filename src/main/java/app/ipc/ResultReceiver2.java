/*
 * A Parcelable receiver that becomes a binder when it is parcelled. On first use, writeToParcel
 * creates a ResultReceiverStub around this object, and the stub routes incoming sends to
 * onReceiveResult. send forwards through the binder field, so it does nothing until a binder is
 * set.
 */
package app.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.melvelio.aravali.model.ParcelCreator;

public class ResultReceiver2 implements Parcelable {
    public static final Creator<ResultReceiver2> CREATOR = new ParcelCreator(12);

    public IResultReceiver binder;

    /**
     * Empty hook for subclasses to override; ResultReceiverStub calls it for each incoming result.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public final void send(int resultCode, Bundle resultData) {
        IResultReceiver binder = this.binder;
        if (binder != null) {
            try {
                binder.send(resultCode, resultData);
            } catch (RemoteException unused) {
            }
        }
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The lock makes concurrent writes share one stub instead of each creating its own.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new ResultReceiverStub(this);
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }
}
