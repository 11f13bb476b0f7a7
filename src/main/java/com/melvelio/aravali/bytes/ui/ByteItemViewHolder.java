/*
 * Abstract row holder for the bytes list. Each instance builds its own RefreshRateHolder at
 * construction from the banner_refresh_rate feature flag and 0, and subclasses implement bind.
 */
package com.melvelio.aravali.bytes.ui;

import android.view.View;

import androidx.lifecycle.k0_2;
import androidx.recyclerview.widget.A0_2;

import refresh.RefreshRateHolder;

import analytics.FeatureFlags;

public abstract class ByteItemViewHolder extends A0_2 {
    public final RefreshRateHolder refreshRate;

    public ByteItemViewHolder(View view) {
        super(view);
        this.refreshRate = new RefreshRateHolder(FeatureFlags.getValue("banner_refresh_rate"), 0);
    }

    public abstract void bind(Object item, k0_2 lifecycleOwner);
}
