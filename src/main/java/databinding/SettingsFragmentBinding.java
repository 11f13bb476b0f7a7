package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Views of settings_fragment: the back button, the playback switches, the audio quality choice and the subscription row. */
public final class SettingsFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button navigationButton;
    @NonNull
    public final CompoundButton swAutoPlay;
    @NonNull
    public final CompoundButton swSmartPlayback;
    @NonNull
    public final CompoundButton swScreenAwake;
    @NonNull
    public final RadioGroup rgAudioQuality;
    @NonNull
    public final View subscriptionView;

    private SettingsFragmentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.navigationButton = rootView.findViewById(R.id.navigationButton);
        this.swAutoPlay = rootView.findViewById(R.id.swAutoPlay);
        this.swSmartPlayback = rootView.findViewById(R.id.swSmartPlayback);
        this.swScreenAwake = rootView.findViewById(R.id.swScreenAwake);
        this.rgAudioQuality = rootView.findViewById(R.id.rgAudioQuality);
        this.subscriptionView = rootView.findViewById(R.id.subscriptionView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsFragmentBinding bind(@NonNull View rootView) {
        return new SettingsFragmentBinding((LinearLayout) rootView);
    }
}
