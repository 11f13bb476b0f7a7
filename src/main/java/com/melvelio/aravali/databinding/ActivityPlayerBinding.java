package com.melvelio.aravali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Binds activity_player: the player screen's show and episode, its controls, loader and error. */
public final class ActivityPlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout playerContent;
    @NonNull
    public final Button btnClose;
    @NonNull
    public final TextView tvShowTitle;
    @NonNull
    public final TextView tvEpisodeTitle;
    @NonNull
    public final Button btnPrevious;
    @NonNull
    public final Button btnSeekBack;
    @NonNull
    public final Button btnPlayPause;
    @NonNull
    public final Button btnSeekForward;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnSpeed;
    @NonNull
    public final Button btnSleepTimer;
    @NonNull
    public final Button btnSettings;
    @NonNull
    public final Button btnSubtitles;
    @NonNull
    public final Button btnFullScreen;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final LinearLayout errorView;
    @NonNull
    public final Button btnRetry;

    private ActivityPlayerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        playerContent = rootView.findViewById(R.id.playerContent);
        btnClose = rootView.findViewById(R.id.btnClose);
        tvShowTitle = rootView.findViewById(R.id.tvShowTitle);
        tvEpisodeTitle = rootView.findViewById(R.id.tvEpisodeTitle);
        btnPrevious = rootView.findViewById(R.id.btnPrevious);
        btnSeekBack = rootView.findViewById(R.id.btnSeekBack);
        btnPlayPause = rootView.findViewById(R.id.btnPlayPause);
        btnSeekForward = rootView.findViewById(R.id.btnSeekForward);
        btnNext = rootView.findViewById(R.id.btnNext);
        btnSpeed = rootView.findViewById(R.id.btnSpeed);
        btnSleepTimer = rootView.findViewById(R.id.btnSleepTimer);
        btnSettings = rootView.findViewById(R.id.btnSettings);
        btnSubtitles = rootView.findViewById(R.id.btnSubtitles);
        btnFullScreen = rootView.findViewById(R.id.btnFullScreen);
        loader = rootView.findViewById(R.id.loader);
        errorView = rootView.findViewById(R.id.errorView);
        btnRetry = rootView.findViewById(R.id.btnRetry);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayerBinding bind(@NonNull View rootView) {
        return new ActivityPlayerBinding((FrameLayout) rootView);
    }
}
