/*
 * Radio group listener that turns the checked button into an AudioQuality, passes it to the
 * dialog's quality callback and then dismisses the dialog. The button is matched by equality
 * against the four options held in PriorityRadioOptions.
 */
package app.ui.widgets;

import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.media.player.PlayerQualityCallback;
import app.player.settings.AudioQuality;
import show.databinding.PriorityRadioOptions;

public final class PriorityRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SignOutListener dialog;
    public final PriorityRadioOptions options;

    public PriorityRadioListener(SignOutListener signOutListener, PriorityRadioOptions priorityRadioOptions) {
        this.dialog = signOutListener;
        this.options = priorityRadioOptions;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The checked id is looked up inside the group, and the result is cast to
        // AppCompatRadioButton before use.
        CompoundButton button = (AppCompatRadioButton) radioGroup.findViewById(checkedId);
        AudioQuality mediaQuality;
        // Only a button that is now checked delivers a choice.
        if (button.isChecked()) {
            SignOutListener signOutListener = this.dialog;
            PlayerQualityCallback callback = signOutListener.qualityCallback;
            PriorityRadioOptions priorityRadioOptions = this.options;
            if (button.equals(priorityRadioOptions.lowOption)) {
                mediaQuality = AudioQuality.LOW;
            } else if (button.equals(priorityRadioOptions.normalOption)) {
                mediaQuality = AudioQuality.NORMAL;
            } else if (button.equals(priorityRadioOptions.highOption)) {
                mediaQuality = AudioQuality.HIGH;
            } else if (button.equals(priorityRadioOptions.autoOption)) {
                mediaQuality = AudioQuality.AUTO;
            } else {
                mediaQuality = AudioQuality.AUTO;
            }

            // The callback runs before dismiss, so the choice is delivered while the dialog is
            // still showing.
            callback.invoke(mediaQuality);
            signOutListener.dismiss();
        }
    }
}
