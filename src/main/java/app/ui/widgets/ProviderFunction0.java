/*
 * Supplier that returns one of three SettingsFragment values on each call, chosen by a fixed
 * index.
 */
package app.ui.widgets;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction0 implements Function0 {
    public final int index;
    public final SettingsFragment owner;

    public ProviderFunction0(SettingsFragment settingsFragment, int index) {
        this.index = index;
        this.owner = settingsFragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        SettingsFragment settingsFragment = this.owner;

        // Indices 0 and 1 select the first two providers; any other value, including a negative
        // one, selects the third.
        switch (index) {
            case 0:
                return SettingsFragment.provideFirstValue(settingsFragment);
            case 1:
                return SettingsFragment.provideSecondValue(settingsFragment);
            default:
                return SettingsFragment.provideThirdValue(settingsFragment);
        }
    }
}
