package com.melvelio.aravali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Binds activity_live_stream: the live stream screen's title, scorecard and stream buttons. */
public final class ActivityLiveStreamBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final WebView scoreCardWebView;
    @NonNull
    public final LinearLayout scoreCardErrorView;
    @NonNull
    public final Button liveStreambtnRetry;
    @NonNull
    public final Button goLiveBtn;
    @NonNull
    public final Button stopBtn;

    private ActivityLiveStreamBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        toolbar = rootView.findViewById(R.id.toolbar);
        titleTv = rootView.findViewById(R.id.titleTv);
        scoreCardWebView = rootView.findViewById(R.id.scoreCardWebView);
        scoreCardErrorView = rootView.findViewById(R.id.scoreCardErrorView);
        liveStreambtnRetry = rootView.findViewById(R.id.liveStreambtnRetry);
        goLiveBtn = rootView.findViewById(R.id.goLiveBtn);
        stopBtn = rootView.findViewById(R.id.stopBtn);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_live_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveStreamBinding bind(@NonNull View rootView) {
        return new ActivityLiveStreamBinding((LinearLayout) rootView);
    }
}
