package com.melvelio.aravali.bulletin.ui;

import android.view.View;

import androidx.lifecycle.k0_2;
import androidx.recyclerview.widget.A0_2;

/**
 * Base for bulletin list holders. The view is handed to the superclass unchanged.
 */
public abstract class BulletinItemViewHolder extends A0_2 {
    public BulletinItemViewHolder(View view) {
        super(view);
    }

    public abstract void bind(Object item, k0_2 lifecycleOwner);
}
