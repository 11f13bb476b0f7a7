/*
 * Click handler that hides extra ribbon data on the fragment, sends a
 * "quality_feedback_settings_clicked" analytics event and sets the shared state to TRUE.
 * QualityFeedbackComposable tests that state to decide whether to show the quality selector.
 */
package com.melvelio.aravali.views.fragments;

import analytics.Analytics;

import android.view.View;

public final class QualityFeedbackClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsFragment fragment;
    public final f0.Z state;

    public QualityFeedbackClickListener(SettingsFragment settingsFragment, f0.Z mutableState, int i) {
        this.mode = i;
        this.fragment = settingsFragment;
        this.state = mutableState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        f0.Z mutableState = this.state;
        SettingsFragment settingsFragment = this.fragment;
        // Both branches run the same three steps in the same order, so the result is the same
        // whatever mode is passed. The state is set only after the event has been sent.
        switch (this.mode) {
            case 0:
                settingsFragment.hideExtraRibbonData();
                Analytics.INSTANCE.createEvent("quality_feedback_settings_clicked").send();
                mutableState.setValue(Boolean.TRUE);
                return;
            default:
                settingsFragment.hideExtraRibbonData();
                Analytics.INSTANCE.createEvent("quality_feedback_settings_clicked").send();
                mutableState.setValue(Boolean.TRUE);
                return;
        }
    }
}
