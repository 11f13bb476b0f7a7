/*
 * Timer task that, on each tick, posts work for the fragment and its binding onto the UI thread,
 * but only while the fragment is visible.
 */
package app.ui.widgets;

import androidx.fragment.app.Fragment;

import app.bridge.FragmentRunnable;
import show.databinding.ShowBinding;

import java.util.TimerTask;

public final class FragmentTimerTask extends TimerTask {
    public final SettingsFragment fragment;
    public final ShowBinding callback;

    public FragmentTimerTask(ShowBinding callback, SettingsFragment fragment) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        // run executes on the timer thread, so hidden fragments are skipped here and the actual
        // work is handed to the activity's UI thread.
        if (fragment.isVisible()) {
            fragment.requireActivity().runOnUiThread(new FragmentRunnable(20, fragment, callback));
        }
    }
}
