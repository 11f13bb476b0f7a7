package com.melvelio.aravali.bytes.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import refresh.RefreshRateHolder;

import analytics.FeatureFlags;

public abstract class ByteItemViewHolder extends ViewHolder {
    public final RefreshRateHolder refreshRate;

    public ByteItemViewHolder(View view) {
        super(view);
        // The flag is read once per holder at construction, so a recycled holder keeps the rate it
        // started with.
        this.refreshRate = new RefreshRateHolder(FeatureFlags.getLong("banner_refresh_rate"), 0);
    }

    public abstract void bind(Object item, LifecycleOwner lifecycleOwner);
}
