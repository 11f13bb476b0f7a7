/*
 * Opens a new country-code bottom sheet on the hosting activity's fragment manager. It does this
 * only while the fragment is added, and the fragment keeps a reference to the sheet.
 */
package com.melvelio.aravali.signup.ui.fragments;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.CursorUtils;

import kotlinx.coroutines.CoroutineScope;

public final class ShowCountryCodeSheet extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignupFragment $fragment;

    public ShowCountryCodeSheet(SignupFragment signupFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = signupFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowCountryCodeSheet(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowCountryCodeSheet) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CursorUtils.throwOnFailure(obj);
        SignupFragment signupFragment = this.$fragment;
        // requireActivity throws when the fragment is not attached, so when it is not added the
        // block just returns.
        if (signupFragment.isAdded()) {
            // A new sheet is created on every run and replaces the stored reference; an earlier
            // sheet is not dismissed here.
            signupFragment.mCountryCodeBottomSheet = new CountryCodeBottomSheetFragment();
            DialogFragment dialogFragment = signupFragment.mCountryCodeBottomSheet;
            if (dialogFragment != null) {
                FragmentManager supportFragmentManager = signupFragment.requireActivity().getSupportFragmentManager();
                // Shown with the sheet class's TAG, so the manager can look it up by that tag.
                dialogFragment.show(supportFragmentManager, CountryCodeBottomSheetFragment.TAG);
            }
        }
        return Unit.INSTANCE;
    }
}
