/*
 * Gives the reviews fragment a lazily built component context and fills its player repository
 * once, when it attaches. Both onAttach overloads build componentContext from the host context and
 * then call inject, which casts the generated component to ComponentImpl and sets
 * ShowReviewsFragment.media3PlayerRepo from the parent component's provider. getContext returns
 * the wrapped context, not the raw one. onGetLayoutInflater clones the host inflater into a new
 * wm.m_2, so views it inflates receive that context. Only ShowReviewsFragment may extend this
 * class, because inject casts this to it.
 */
package com.melvelio.aravali.show.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.melvelio.aravali.views.fragments.BaseFragment;
import di.ComponentImpl;
import app.playback.cache.Media3PlayerRepo;

public abstract class HiltShowReviewsFragmentBase extends BaseFragment {

    /**
     * Null until the first attach or context lookup builds it, and never replaced afterwards, so a
     * later attach keeps the first one.
     */
    private ContextWrapper componentContext;
    /**
     * Taken from com.bumptech.glide.d_2.z at the same moment componentContext is built, so it
     * stays false until then.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    public HiltShowReviewsFragmentBase() {
        super();
    }

    public HiltShowReviewsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new wm.m_2(super.getContext(), this);
            disableGetContextFix = com.bumptech.glide.d_2.z(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach the host context is null and the flag is still false, so this returns
        // null. Once the flag is true, componentContext already exists and is returned even with
        // no host context.
        return (super.getContext() == null && !disableGetContextFix) ? null : contextProvider();
    }

    private Context contextProvider() {
        initializeComponentContext();
        return componentContext;
    }

    // Injects the player repository into the fragment only once.
    @Override
    public void inject() {
        // The flag is set before the lookup, so if a cast or the provider throws, later attaches
        // do not try again.
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component is not a ComponentImpl or this is not a
            // ShowReviewsFragment.
            ShowReviewsFragmentEntryPoint injector = (ShowReviewsFragmentEntryPoint) generatedComponent();
            ShowReviewsFragment showReviewsFragment = (ShowReviewsFragment) this;
            showReviewsFragment.media3PlayerRepo =
                    (Media3PlayerRepo) ((ComponentImpl) injector).parentComponent.media3PlayerRepoProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, while componentContext is still null. Later it
        // holds only when wm.i_2.b of the existing context is this same activity object, compared
        // by reference.
        e6.a_2.o(
                componentContext == null || wm.i_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Runs after the comparison, so the comparison sees any context left by an earlier attach
        // rather than one built from this activity.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path compares nothing; an existing componentContext
        // is simply kept.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new wm.m_2(inflater, this));
    }

}
