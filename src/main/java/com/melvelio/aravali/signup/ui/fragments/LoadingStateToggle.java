/*
 * Switches the action button between a loading look and a ready look. Loading shows the spinner
 * view, hides the content and disables the button; not loading does the reverse. Nothing happens
 * when the fragment has no binding.
 */
package com.melvelio.aravali.signup.ui.fragments;

import android.view.View;

import show.databinding.SignupOtpBinding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class LoadingStateToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignupFragment $fragment;
    /**
     * Chosen by the caller; create copies it, so every run applies the same state.
     */
    public final boolean $loading;

    public LoadingStateToggle(SignupFragment signupFragment, boolean loading, Continuation continuation) {
        super(2, continuation);
        this.$fragment = signupFragment;
        this.$loading = loading;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingStateToggle(this.$fragment, this.$loading, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingStateToggle) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SignupOtpBinding mBinding = this.$fragment.getMBinding();
        // A null binding, for example when no views exist, makes the block a no-op.
        if (mBinding != null) {
            boolean loading = this.$loading;
            View actionButton = mBinding.actionButton;
            View actionContent = mBinding.actionContent;
            View loadingView = mBinding.loadingView;
            if (loading) {
                // 0 is View.VISIBLE and 8 is View.GONE, so only one of the spinner and the content
                // shows at a time.
                loadingView.setVisibility(0);
                actionContent.setVisibility(8);
                // Disabling the button blocks repeat taps while the work is in progress.
                actionButton.setEnabled(false);
            } else {
                loadingView.setVisibility(8);
                actionContent.setVisibility(0);
                // Re-enabled only by a later run with loading set to false.
                actionButton.setEnabled(true);
            }
        }
        return Unit.INSTANCE;
    }
}
