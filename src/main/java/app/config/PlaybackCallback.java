/*
 * Callback pair: an idle notification and a switch that enables or disables dragging.
 */
package app.config;

public interface PlaybackCallback {
    void onIdle();

    void setDragEnabled(boolean enabled);
}
