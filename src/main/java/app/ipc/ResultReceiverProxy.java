/*
 * Client side of IResultReceiver. send writes the token, the result code, a 1 or 0 flag for
 * whether a Bundle follows, and then the Bundle into transaction 1. The transaction is sent
 * one-way, with no reply parcel.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultReceiverProxy implements IResultReceiver {
    public IBinder remote;

    public IBinder asBinder() {
        return this.remote;
    }

    @Override // app.ipc.IResultReceiver
    public void send(int resultCode, Bundle resultData) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(IResultReceiver.DESCRIPTOR);
            obtain.writeInt(resultCode);
            if (resultData != null) {
                obtain.writeInt(1);
                resultData.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            this.remote.transact(1, obtain, null, 1);
        } finally {
            // The parcel is recycled even when transact throws.
            obtain.recycle();
        }
    }
}
