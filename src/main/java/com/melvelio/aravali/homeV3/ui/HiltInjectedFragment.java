/*
 * Base fragment that wires Hilt injection into the home feed fragment. It wraps the host context
 * in Hilt's fragment context wrapper, which getContext and onGetLayoutInflater hand out so lookups
 * and inflated views see the component context. On attach it builds that wrapper first and then
 * injects once, pulling the media player repository from the singleton component. The injected
 * flag makes later attaches skip injection.
 */
package com.melvelio.aravali.homeV3.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.melvelio.aravali.views.fragments.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import di.FragmentComponentImpl;

import app.playback.cache.Media3PlayerRepo;

public abstract class HiltInjectedFragment extends BaseFragment {
    /**
     * Built lazily the first time it is needed and then reused; onAttach compares its activity
     * with the newly attached one.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is first built; decides whether getContext may
     * return a wrapper while the fragment itself has no context.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    public HiltInjectedFragment() {
        this.injected = false;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // While the fragment has no context and the fix is enabled, null is returned rather than a
        // wrapper; otherwise the cached wrapper is returned, built first if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // Both casts assume the generated component is the home feed injector and that this
            // object is a HomeFeedFragment; any other subclass fails here with ClassCastException.
            HomeFeedFragmentGeneratedInjector injector = (HomeFeedFragmentGeneratedInjector) generatedComponent();
            ((HomeFeedFragment) this).media3PlayerRepo = (Media3PlayerRepo) ((FragmentComponentImpl) injector).singletonComponent.media3PlayerRepoProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A fragment reattached to a different activity fails this check, because the cached
        // wrapper still refers to the first activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper makes views inflated for this fragment resolve the
        // fragment's component context instead of the plain one.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public HiltInjectedFragment(int layoutId) {
        super(layoutId);
        this.injected = false;
    }
}
