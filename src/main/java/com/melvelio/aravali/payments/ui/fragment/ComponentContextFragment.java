/*
 * Gives a PaymentInfoBottomSheet its injection context and dependencies. On attach, it wraps the
 * host context once in a HiltViewContextWrapper, which getContext() then returns, and it injects
 * the media player repository a single time. onGetLayoutInflater clones the inflater into a
 * wrapper as well, so views inflated here see it. Because of the cast in inject(), only
 * PaymentInfoBottomSheet instances can use it.
 */
package com.melvelio.aravali.payments.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import checks.ListBindingAdapters;

import com.bumptech.glide.d_2;
import com.melvelio.aravali.views.fragments.BaseFragment2;

import di.FragmentComponentImpl;

import hiltwrappers.HiltContextUnwrapper;
import hiltwrappers.HiltViewContextWrapper;

import paymentinfo.FragmentComponent;
import paymentinfo.PaymentInfoBottomSheet;

public abstract class ComponentContextFragment extends BaseFragment2 {
    /**
     * Built lazily on the first attach or getContext call and kept afterwards; nothing here clears
     * it.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new HiltViewContextWrapper(super.getContext(), this);
            this.disableGetContextFix = d_2.z(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null, so this returns null unless
        // disableGetContextFix was set by an earlier initialisation.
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
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            ((PaymentInfoBottomSheet) this).media3PlayerRepo = ((FragmentComponentImpl) fragmentComponent).singletonComponent.media3PlayerRepoProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper already built must unwrap to this same activity; re-attaching to a different
        // activity makes checkState fail with this message.
        ListBindingAdapters.checkState(this.componentContext == null || HiltContextUnwrapper.unwrap(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        return onGetLayoutInflater.cloneInContext(new HiltViewContextWrapper(onGetLayoutInflater, this));
    }
}
