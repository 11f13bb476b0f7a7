/*
 * Base fragment that swaps its context for a HiltViewContextWrapper and fills in its dependency
 * fields when attached. Both onAttach overloads build the wrapper lazily through
 * initializeComponentContext and then call inject, which sets media3PlayerRepo once from the
 * component's provider. After that, getContext returns the same wrapper. onGetLayoutInflater hands
 * out an inflater cloned with a fresh wrapper, so views inflated here see the wrapped context.
 */
package com.melvelio.aravali.premium.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import checks.Preconditions;
import com.melvelio.aravali.views.fragments.BaseFragment;
import app.deeplink.ComponentEntryPoint;
import managers.HiltContextUnwrapper;
import managers.HiltViewContextWrapper;
import app.playback.cache.Media3PlayerRepo;

public abstract class PremiumBaseFragment extends BaseFragment {
	/**
	 * Built the first time it is needed and kept for the fragment's life. It stays null until
	 * then, which is how onAttach tells a first attach from a repeat.
	 */
	private ContextWrapper componentContext;
	/**
	 * Makes inject assign the repository at most once, even if several attach callbacks run.
	 */
	private boolean injected = false;
	private boolean disableGetContextFix;

	public PremiumBaseFragment() {
	}

	public PremiumBaseFragment(int resId) {
		super(resId);
	}

	/**
	 * Creates the component context once, wrapping the fragment's current context.
	 */
	private void initializeComponentContext() {
		if (componentContext == null) {
			Context context = super.getContext();
			componentContext = new HiltViewContextWrapper(context, this);
			disableGetContextFix = com.bumptech.glide.d_2.z(super.getContext());
		}
	}

	@Override
	public Context getContext() {
		// Reports no context while the fragment has none of its own, unless the flag set when the
		// wrapper was created says otherwise.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}

		initializeComponentContext();

		return componentContext;
	}

	/**
	 * Injects the fragment's dependencies once; later calls do nothing.
	 */
	@Override
	public void inject() {
		if (!injected) {
			injected = true;
			ViewModelSettingsFunction component = (ViewModelSettingsFunction) (generatedComponent());
			PremiumTabParentFragment premiumTabParentFragment = (PremiumTabParentFragment) this;
			premiumTabParentFragment.media3PlayerRepo = (Media3PlayerRepo) ((ComponentEntryPoint) component).appComponent.media3PlayerRepoProvider.get();
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The fragment must not be attached again to a different activity.
		Preconditions.checkState(
						componentContext == null || HiltContextUnwrapper.findActivity(componentContext) == activity,
						"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
	 * Returns an inflater whose context is wrapped for this fragment.
	 */
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		return inflater.cloneInContext(new HiltViewContextWrapper(inflater, this));
	}
}
