/*
 * Binder interface for a custom tabs service: open a session, warm up, hint or prepare a URI, and
 * send an extra command. newSession takes a CallbackBinder, while the other calls take a
 * CustomTabsCallback that implementations may need to pass as a binder.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import binder.CallbackBinder;

public interface CustomTabsServiceInterface extends IInterface {
    boolean newSession(CallbackBinder sessionCallback) throws RemoteException;
    boolean mayLaunchUrl(CustomTabsCallback sessionCallback, Uri url, Bundle extras, List otherLikelyBundles) throws RemoteException;
    boolean warmup() throws RemoteException;
    boolean prepareUri(CustomTabsCallback callback, Uri uri) throws RemoteException;
    int sendExtraCommand(CustomTabsCallback callback, String commandName, Bundle args) throws RemoteException;
}
