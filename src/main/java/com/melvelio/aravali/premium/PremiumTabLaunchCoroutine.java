/*
 * Opens the free-trial dialog from a PremiumTabParentActivity. The coroutine body stores the
 * activity's subscriptionMeta in a Bundle under "subscription_meta", sets that Bundle as a new
 * FreeTrialFragment's arguments, and shows the fragment under FreeTrialFragment.TAG. It never
 * suspends, so all of this happens in one pass.
 */
package com.melvelio.aravali.premium;

import android.os.Bundle;

import com.melvelio.aravali.freeTrial.FreeTrialFragment;
import com.melvelio.aravali.payments.data.SubscriptionMeta;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import utils.CursorUtils;

public final class PremiumTabLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumTabParentActivity activity;

    public PremiumTabLaunchCoroutine(PremiumTabParentActivity premiumTabParentActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = premiumTabParentActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumTabLaunchCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PremiumTabLaunchCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtils.throwOnFailure(obj);
        // The field is read when the body runs, not when the coroutine is built, so the dialog
        // gets whatever value the activity holds at launch time.
        SubscriptionMeta subscriptionMeta = this.activity.subscriptionMeta;
        FreeTrialFragment freeTrialFragment = new FreeTrialFragment();
        Bundle bundle = new Bundle();
        // putSerializable accepts null, so a null subscriptionMeta reaches the fragment as a null
        // argument under this key.
        bundle.putSerializable("subscription_meta", subscriptionMeta);
        freeTrialFragment.setArguments(bundle);
        // A new fragment is created on every run and nothing checks for an existing one, so
        // running this twice shows two dialogs.
        freeTrialFragment.show(this.activity.getSupportFragmentManager(), FreeTrialFragment.TAG);
        return Unit.INSTANCE;
    }
}
