/*
 * Frame callback that re-posts itself on every frame and makes sure the views list inside
 * WindowManagerHook.windowManagerGlobal is a ViewRootList. It reads the field by reflection
 * through TokenStore and wraps the list the first time it sees one. When the field holds a
 * different list object, it points the existing wrapper at the new list and writes the wrapper
 * back into the field.
 */
package app.view;

import android.view.Choreographer;

import java.lang.reflect.Field;
import java.util.ArrayList;

import reflection.TokenStore;

public final class RootsDispatcher implements Choreographer.FrameCallback {

    public RootsDispatcher() {
    }

    public void doFrame(long frameTimeNanos) {
        // Posting first keeps the check running on every frame, even if a later step throws.
        WindowManagerHook.choreographer.postFrameCallback((Choreographer.FrameCallback)this);
        Object global = WindowManagerHook.windowManagerGlobal;
        if (global != null) {
            Field viewsField = WindowManagerHook.viewsField;
            if (viewsField != null) {
                ArrayList views = (ArrayList) TokenStore.readField(global, viewsField);
                if (views != null) {
                    ViewRootList rootsList = WindowManagerHook.rootsList;
                    // Identity check: once the field already holds rootsList, nothing is written.
                    if (views != rootsList) {
                        if (rootsList == null) {
                            rootsList = new ViewRootList(views, WindowManagerHook.lock);
                            WindowManagerHook.rootsList = rootsList;
                        } else {
                            // Before delegate is switched, the existing wrapper, the new list and
                            // WindowManagerHook.pool are passed to com.bumptech.glide.d_2.j.
                            com.bumptech.glide.d_2.j(rootsList, views, WindowManagerHook.pool);
                            rootsList.delegate = views;
                        }

                        TokenStore.writeField(global, viewsField, (Object)rootsList);
                    }
                }
            }
        }
    }
}
