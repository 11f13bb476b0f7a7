/*
 * Observer that forwards each change to one of three SettingsFragment handlers, selected by index.
 */
package app.ui.widgets;

import androidx.lifecycle.Observer;

public final class ObserverAdapter implements Observer {
    public final int index;
    public final SettingsFragment owner;

    public ObserverAdapter(SettingsFragment settingsFragment, int index) {
        this.index = index;
        this.owner = settingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int index = this.index;
        Object obj2 = obj;

        // The value is passed on uncast, so each handler must accept whatever type the observed
        // data holds. Indices other than 0 and 1 use the third handler.
        switch (index) {
            case 0:
                SettingsFragment.onFirstChange(this.owner, obj2);
                return;
            case 1:
                SettingsFragment.onSecondChange(this.owner, obj2);
                return;
            default:
                SettingsFragment.onThirdChange(this.owner, obj2);
        }
    }
}
