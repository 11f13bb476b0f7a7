/*
 * Lets a caller read and replace the Window.Callback held by an implementer.
 */
package app.view;

import android.view.Window;

public interface WindowCallbackHolder {

    Window.Callback getCallback();

    void setCallback(Window.Callback callback);
}
