/*
 * Coroutine step that shows or hides the binding's subscriptionView depending on whether the
 * current user has any subscriptions. create builds a new instance that shares the same binding.
 * invoke casts its first argument to En.E_2 and then runs the body, which ignores that argument.
 */
package com.melvelio.aravali.views.fragments;

import com.melvelio.aravali.model.User;

import appdata.AppDataManager;

import databinding.SettingsFragmentBinding;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionVisibilityCoroutine extends mn.i_2 implements Function2 {
    public final SettingsFragmentBinding binding;

    public SubscriptionVisibilityCoroutine(SettingsFragmentBinding settingsFragmentBinding, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = settingsFragmentBinding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SubscriptionVisibilityCoroutine(this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SubscriptionVisibilityCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        c8.d_2.t(obj);
        AppDataManager appDataManager = AppDataManager.INSTANCE;
        User user = AppDataManager.getUser();
        // A null user and a null subscription list both give null here. The result is cast to
        // Collection, so any other return type fails with ClassCastException.
        Collection userSubscriptions = (Collection) (user != null ? user.getUserSubscriptions() : null);
        SettingsFragmentBinding binding = this.binding;
        // Show the subscription view only for users with subscriptions
        if (userSubscriptions != null && !userSubscriptions.isEmpty()) {
            binding.subscriptionView.setVisibility(0);
        } else {
            binding.subscriptionView.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
