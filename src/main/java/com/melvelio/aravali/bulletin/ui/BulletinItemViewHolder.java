/*
 * Abstract list row holder. Subclasses implement bind, which receives an untyped item plus a
 * LifecycleOwner, and cast the item themselves.
 */
package com.melvelio.aravali.bulletin.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
public abstract class BulletinItemViewHolder extends ViewHolder {
    public BulletinItemViewHolder(View view) {
        super(view);
    }

    public abstract void bind(Object item, LifecycleOwner lifecycleOwner);
}
