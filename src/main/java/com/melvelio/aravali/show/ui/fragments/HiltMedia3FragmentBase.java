/*
 * Gives the shop-book fragment a lazily built component context and sets its player repository
 * exactly once, when it attaches. Each onAttach overload first builds componentContext from the
 * host context and then calls inject, which reads media3PlayerRepo from the parent component of
 * the ComponentImpl and stores it in ShowShopBookFragment. getContext hands out the wrapped
 * context in place of the host one. onGetLayoutInflater rebinds the host inflater to a new wm.m_2.
 * Subclasses must be ShowShopBookFragment, because inject casts this to that type.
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

public abstract class HiltMedia3FragmentBase extends BaseFragment {

    /**
     * Built only while null, so the first attach decides it for the life of the fragment.
     */
    private ContextWrapper componentContext;
    /**
     * False until componentContext is built; then it holds the result of com.bumptech.glide.d_2.z
     * on the host context.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    public HiltMedia3FragmentBase() {
        super();
    }

    public HiltMedia3FragmentBase(int contentLayoutId) {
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
        // Null is returned only when there is no host context and the flag is false. A true flag
        // means componentContext exists, so it comes back even after detach.
        return (super.getContext() == null && !disableGetContextFix) ? null : contextProvider();
    }

    private Context contextProvider() {
        initializeComponentContext();
        return componentContext;
    }

    // Injects the player repository into the fragment only once.
    @Override
    public void inject() {
        // Setting the flag first means a throw during lookup is never retried on a later attach.
        if (!injected) {
            injected = true;
            // Either cast throws ClassCastException if the component or the subclass is of another
            // type.
            ShowShopBookFragment_GeneratedInjector injector = (ShowShopBookFragment_GeneratedInjector) generatedComponent();
            ShowShopBookFragment showShopBookFragment = (ShowShopBookFragment) this;
            showShopBookFragment.media3PlayerRepo =
                    (Media3PlayerRepo) ((ComponentImpl) injector).parentComponent.media3PlayerRepoProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds when componentContext is still null, or when wm.i_2.b of it is the same activity
        // object, compared by reference.
        e6.a_2.o(
                componentContext == null || wm.i_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Ordered after the comparison, so an existing context is compared before anything new
        // could be built.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // No comparison here; an existing componentContext is kept as it is.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new wm.m_2(inflater, this));
    }

}
