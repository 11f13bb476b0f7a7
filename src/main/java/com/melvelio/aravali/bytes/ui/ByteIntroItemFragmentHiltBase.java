/*
 * Fragment base that prepares ByteIntroItemFragment on attach. The wrapped context is built lazily
 * on the first onAttach, injection runs at most once, and later context and inflater requests get
 * wrapped contexts.
 */
package com.melvelio.aravali.bytes.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.playback.cache.Media3PlayerRepo;

import di.DaggerRadioApplication_SingletonComponent;

import adapters.ListBindingAdapters;

import managers.ActivityContextUtils;
import managers.ComponentContextWrapper;

import com.melvelio.aravali.views.fragments.BaseFragment;

// Sets up the component context and injects media3PlayerRepo into ByteIntroItemFragment.
public abstract class ByteIntroItemFragmentHiltBase extends BaseFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    public ByteIntroItemFragmentHiltBase() {
    }

    public ByteIntroItemFragmentHiltBase(int i) {
        super(i);
    }

    /**
     * The null check means the wrapper and the flag are fixed by whichever base context is present
     * on the first call.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = com.bumptech.glide.d_2.z(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null comes back only when the base context is null and the flag is false. Once set, the
        // flag lets the cached wrapper be returned after the base context is gone.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        // Setting this first makes later attaches skip injection. The two casts assume a
        // DaggerRadioApplication_SingletonComponent and a ByteIntroItemFragment subclass.
        this.injected = true;
        ByteIntroItemComponent component = (ByteIntroItemComponent) generatedComponent();
        ((ByteIntroItemFragment) this).media3PlayerRepo = (Media3PlayerRepo) ((DaggerRadioApplication_SingletonComponent) component).deepLinkComponentImpl.media3PlayerRepoProvider.get();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Requires any existing wrapper to unwrap to the activity now attaching, so reuse across
        // activities fails the check.
        ListBindingAdapters.checkState(contextWrapper == null || ActivityContextUtils.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }
}
