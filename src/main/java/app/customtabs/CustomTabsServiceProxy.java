/*
 * Client proxy that turns each service call into one Binder transaction on remote. Every method
 * follows the same order: obtain data and reply parcels, write the interface token, write the
 * arguments in the order the service reads them, transact with the method's code, let
 * readException rethrow any error the service reported, then read the int result. Both parcels are
 * recycled in finally on success and on failure. remote must be set before any call, or the
 * transact line throws NullPointerException.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import binder.CallbackBinder;
import binder.ServiceStub;

public final class CustomTabsServiceProxy implements CustomTabsServiceInterface {
    /**
     * Binder handle to the service, shared by every call and returned by asBinder.
     */
    public IBinder remote;

    @Override
    public final boolean prepareUri(CustomTabsCallback sessionCallback, Uri uri) throws RemoteException {
        int _result;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The service checks this token first, so it must match the descriptor the service
            // side uses.
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // The cast throws ClassCastException unless the callback object is also a
            // CallbackBinder.
            data.writeStrongBinder((CallbackBinder) sessionCallback);
            // Presence flag for an optional argument, 1 followed by the Uri or just 0, so the
            // service knows whether a Uri follows.
            if (uri != null) {
                data.writeInt(1);
                uri.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 7 selects the service method; changing it would run a different method on the
            // service side.
            if (!remote.transact(7, data, reply, 0)) {
                // Reads the stub's static field when the transaction was not handled
                int flags = ServiceStub.flags;
            }
            // Must come before reading the result, because a reported service error sits at the
            // front of the reply.
            reply.readException();
            _result = reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        // The int reply becomes a boolean, where any nonzero value means true.
        return _result != 0;
    }

    @Override
    public final boolean mayLaunchUrl(CustomTabsCallback sessionCallback, Uri url, Bundle extras, List otherLikelyBundles) throws RemoteException {
        int _result;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder((CallbackBinder) sessionCallback);
            if (url != null) {
                data.writeInt(1);
                url.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // extras uses the same presence flag as the Uri, 1 followed by the Bundle or just 0.
            if (extras != null) {
                data.writeInt(1);
                extras.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeTypedList(otherLikelyBundles);
            if (!remote.transact(4, data, reply, 0)) {
                int flags = ServiceStub.flags;
            }
            reply.readException();
            _result = reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return _result != 0;
    }

    @Override
    public final boolean newSession(CallbackBinder callback) throws RemoteException {
        boolean _result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // The callback binder is written directly, with no cast, because the parameter is
            // already a CallbackBinder.
            data.writeStrongBinder(callback);
            if (!remote.transact(3, data, reply, 0)) {
                int flags = ServiceStub.flags;
            }
            reply.readException();
            // Only a nonzero reply sets the result, so a zero reply leaves it false.
            if (reply.readInt() != 0) {
                _result = true;
            }
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final int sendExtraCommand(CustomTabsCallback sessionCallback, String commandName, Bundle args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder((CallbackBinder) sessionCallback);
            data.writeString(commandName);
            // args uses the same presence flag, 1 followed by the Bundle or just 0.
            if (args != null) {
                data.writeInt(1);
                args.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (!remote.transact(8, data, reply, 0)) {
                int flags = ServiceStub.flags;
            }
            reply.readException();
            // The int is returned unchanged as the service's status for the command.
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final boolean warmup() throws RemoteException {
        int _result;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // A long 0 follows the token, matching the layout this call sends to the service.
            data.writeLong(0L);
            if (!remote.transact(2, data, reply, 0)) {
                int flags = ServiceStub.flags;
            }
            reply.readException();
            _result = reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return _result != 0;
    }
}
