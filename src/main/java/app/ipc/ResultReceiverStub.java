/*
 * Server side of IResultReceiver, wrapping one ResultReceiver2. onTransact unpacks transaction 1
 * in the order ResultReceiverProxy writes it: code, presence flag, then Bundle. send hands those
 * values to the receiver's onReceiveResult.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultReceiverStub extends Binder implements IResultReceiver {
    public static final int NO_FLAGS;

    public final ResultReceiver2 receiver;

    static {
        NO_FLAGS = 0;
    }

    public ResultReceiverStub(ResultReceiver2 resultReceiver2) {
        this.receiver = resultReceiver2;
        // Registering the descriptor lets a local queryLocalInterface return this object directly.
        attachInterface(this, IResultReceiver.DESCRIPTOR);
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String str = IResultReceiver.DESCRIPTOR;
        // Codes in this range must begin with DESCRIPTOR, or enforceInterface throws.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(str);
        }
        // Interface descriptor query.
        if (code == 1598968902) {
            reply.writeString(str);
            return true;
        } else if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        } else {
            int readInt = data.readInt();
            Bundle bundle = null;
            if (data.readInt() != 0) {
                bundle = (Bundle) Bundle.CREATOR.createFromParcel(data);
            }
            send(readInt, bundle);
            return true;
        }
    }

    @Override // app.ipc.IResultReceiver
    public void send(int i, Bundle bundle) {
        ResultReceiver2 resultReceiver2 = this.receiver;
        // Throws NullPointerException early if receiver is null.
        resultReceiver2.getClass();
        resultReceiver2.onReceiveResult(i, bundle);
    }
}
