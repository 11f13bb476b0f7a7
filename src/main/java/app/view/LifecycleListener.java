/*
 * Six no-argument hooks, one for each lifecycle event an implementer receives.
 */
package app.view;

/**
 * Lifecycle listener.
 */
public interface LifecycleListener {

    void onStop();

    void onCreate();

    void onPause();

    void onResume();

    void onDestroy();

    void onSaveState();
}
