/*
 * Binder interface for the calls a custom tabs service makes back to the client, each able to fail
 * with RemoteException.
 */
package app.customtabs;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface CustomTabsCallback extends IInterface {
    void onExtraCallback(String callbackName, Bundle args) throws RemoteException;
    void onMessageChannelReady(Bundle args) throws RemoteException;
}
