/*
 * Gives a fragment base a per-instance context wrapper and fills its player repository from the
 * dependency component when it attaches. On the first attach, the wrapper is built around the
 * context that the superclass now holds. getContext and the layout inflater then hand out wrappers
 * that carry this fragment. inject copies the repository from the component's singleton provider
 * into the subclass, and a flag limits this to one pass. The wrapper is never rebuilt, so a second
 * attach to a different activity fails the state check.
 */
package com.melvelio.aravali.showV2.ui.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import checks.Preconditions;

import com.bumptech.glide.d_2;
import com.melvelio.aravali.views.fragments.BaseFragment2;

import components.FragmentComponentImpl;

import injectors.Media3RepoOwner;
import injectors.ShowFragmentComponent;

import app.playback.cache.Media3PlayerRepo;

import viewcontext.HiltContextUnwrapper;
import viewcontext.HiltViewContextWrapper;

public abstract class HiltInjectedFragment extends BaseFragment2 
{
    /**
     * Built once, lazily, and kept for the fragment's whole life, even after a detach.
     */
    private ContextWrapper componentContext;
    /**
     * Set together with componentContext, from the superclass context at first build.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject so that its assignment runs once per instance.
     */
    private boolean injected = false;

    /**
     * Does nothing once the wrapper exists, so it is cheap to call from every attach and from
     * every getContext.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new HiltViewContextWrapper(context, this);
            disableGetContextFix = d_2.z(super.getContext());
        }
    }

    /**
     * Returns the wrapper rather than the raw context, so lookups made through it see this
     * fragment.
     */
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
     * Both onAttach overloads call this, so the flag keeps it from fetching the repository twice.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ShowFragmentComponent showFragmentComponent = (ShowFragmentComponent) generatedComponent();
            ((Media3RepoOwner) this).media3PlayerRepo = (Media3PlayerRepo) ((FragmentComponentImpl) showFragmentComponent).singletonComponent.media3PlayerRepoProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) 
    {
        // super runs first so that super.getContext() holds the new context before the wrapper is
        // built from it.
        super.onAttach(activity);

        // Passes on the first attach, when there is no wrapper yet, or when the existing wrapper
        // unwraps to this same activity.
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
     * The clone wraps the inflater in a context that carries this fragment, so views inflated
     * through it resolve against this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltViewContextWrapper(inflater, this));
    }
}
