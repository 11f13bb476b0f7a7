package com.melvelio.aravali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.melvelio.aravali.R;

/** Binds dialog_home_filters: the filters' list (rvTopNav) in its scroll view, and the close button (mcvDismiss). */
public final class DialogHomeFiltersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final RecyclerView rvTopNav;
    @NonNull
    public final MaterialCardView mcvDismiss;

    private DialogHomeFiltersBinding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollView,
            @NonNull RecyclerView rvTopNav, @NonNull MaterialCardView mcvDismiss) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.rvTopNav = rvTopNav;
        this.mcvDismiss = mcvDismiss;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_home_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static DialogHomeFiltersBinding bind(@NonNull View rootView) {
        ScrollView scrollView = rootView.findViewById(R.id.scrollView);
        RecyclerView rvTopNav = rootView.findViewById(R.id.rvTopNav);
        MaterialCardView mcvDismiss = rootView.findViewById(R.id.mcvDismiss);
        String missing = scrollView == null ? "scrollView" : rvTopNav == null ? "rvTopNav" : mcvDismiss == null ? "mcvDismiss" : null;
        if (missing != null) {
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        return new DialogHomeFiltersBinding((LinearLayout) rootView, scrollView, rvTopNav, mcvDismiss);
    }
}
