/*
 * A fragment base that lazily wraps its host context in a component context, hands that wrapper
 * out through getContext and layout inflation, and injects a player repository once on attach.
 * Both onAttach overloads build the wrapper before calling inject, so the injected field is set
 * before later lifecycle code runs. The wrapper, the injected flag and the context flag are
 * created once and then kept for the rest of the fragment's life.
 */
package com.melvelio.aravali.views.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.playback.cache.Media3PlayerRepo;

import com.melvelio.aravali.views.fragments.BaseFragment2;

import ui.PlayerFragment;
import ui.PlayerFragmentInjector;

import generated.FragmentComponent;

import hilt.ContextFinder;
import hilt.ComponentContextWrapper;

import util.Checks;

/**
 * Base fragment that wraps its context in a component context and injects its dependencies on attach.
 */
public abstract class HiltBaseFragment extends BaseFragment2 {
    private ContextWrapper componentContext;
    private boolean injected = false;
    private boolean disableGetContextFix;

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null and null is returned, unless the flag is
        // already set, in which case the wrapper is built from a null base.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // The wrapper and the flag are built only on the first call, so later calls reuse the
        // first context.
        if (componentContext == null) {
            Context activityContext = super.getContext();
            componentContext = new ComponentContextWrapper(activityContext, this);
            disableGetContextFix = com.bumptech.glide.d_2.z(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The casts require this instance to be a PlayerFragment whose component carries the
            // singleton provider; any other subclass fails with ClassCastException on first
            // attach.
            PlayerFragmentInjector injector = (PlayerFragmentInjector) generatedComponent();
            ((PlayerFragment) this).media3PlayerRepo = (Media3PlayerRepo) ((FragmentComponent) injector).singletonComponent.media3PlayerRepoProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is accepted only when no wrapper exists yet or when the existing wrapper
        // resolves to this same activity.
        boolean hasComponentContext = componentContext == null || ContextFinder.findActivity(componentContext) == activity;
        Checks.checkState(
                hasComponentContext,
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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new component context, so views inflated by this
        // fragment see that wrapper as their context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

}
