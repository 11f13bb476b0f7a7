/*
 * Same attach-time setup as the other fragment base, but over BaseFragment, and it assigns the
 * player repository directly on ShowPageFragmentV2. The first attach builds a context wrapper that
 * carries this fragment from the superclass context, and every later getContext returns that
 * wrapper. inject then pulls the repository from the singleton provider inside the generated
 * component, once per instance, guarded by a flag. Attaching again to a different activity trips
 * the state check, because the wrapper is never replaced. The layout inflater is cloned with a
 * fresh wrapper so that inflated views also carry this fragment.
 */
package com.melvelio.aravali.showV2.ui.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import checks.Preconditions;

import com.bumptech.glide.d_2;
import com.melvelio.aravali.views.fragments.BaseFragment;

import components.FragmentComponentImpl;

import injectors.ShowPageComponent;

import app.playback.cache.Media3PlayerRepo;

import viewcontext.HiltContextUnwrapper;
import viewcontext.HiltViewContextWrapper;

public abstract class HiltShowPageFragmentV2 extends BaseFragment 
{
    /**
     * Created on the first attach or the first getContext after one, and never cleared.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Both constructors defer to BaseFragment; the second passes a layout resource id through.
     */
    public HiltShowPageFragmentV2() {
        super();
    }

    public HiltShowPageFragmentV2(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Runs only while componentContext is null, so both fields are written once and together.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new HiltViewContextWrapper(context, this);
            disableGetContextFix = d_2.z(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without an attached context, null is returned unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Called from both onAttach overloads; the injected flag makes every call after the first a
     * no-op.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ShowPageComponent showPageComponent = (ShowPageComponent) generatedComponent();
            ((ShowPageFragmentV2) this).media3PlayerRepo = (Media3PlayerRepo) ((FragmentComponentImpl) showPageComponent).singletonComponent.media3PlayerRepoProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) 
    {
        // Must come before the state check and the wrapper build, which both rely on the
        // superclass having recorded the context.
        super.onAttach(activity);

        // Fails only when a wrapper already exists and unwraps to a different activity than this
        // call's.
        Preconditions.checkState(
                componentContext == null
                        || HiltContextUnwrapper.unwrap(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Each call builds a new wrapper around the inflater rather than reusing componentContext.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltViewContextWrapper(inflater, this));
    }
}
