/*
 * Receives the View once when it attaches and again when it detaches.
 */
package app.view;

import android.view.View;

/**
 * Listener for view.
 */
public interface ViewListener {

    void onViewAttached(View view);

    void onViewDetached(View view);
}
