/*
 * Opens PaymentActivity from MasterActivity and tags the purchase with a SubscriptionMeta built
 * from the fixed source "deeplink". The coroutine holds only the activity. create copies it into a
 * new instance for a fresh continuation, and invoke chains create into invokeSuspend, which starts
 * the screen and returns Unit without suspending.
 */
package com.melvelio.aravali.master.ui;

import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;

import com.melvelio.aravali.payments.data.SubscriptionMeta;
import com.melvelio.aravali.payments.ui.PaymentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeeplinkPaymentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MasterActivity activity;

    public DeeplinkPaymentCoroutine(MasterActivity masterActivity, Continuation cVar) {
        super(2, cVar);
        this.activity = masterActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation cVar) {
        return new DeeplinkPaymentCoroutine(this.activity, cVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DeeplinkPaymentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // There is no gateway check and there are no pack extras here, unlike the coin-pack flow.
        // The subscription_meta extra is the only data handed to PaymentActivity.
        SubscriptionMeta subscriptionMeta = new SubscriptionMeta("deeplink");
        MasterActivity masterActivity = this.activity;
        Intent intent = new Intent(masterActivity, PaymentActivity.class);
        intent.putExtra("subscription_meta", subscriptionMeta);
        masterActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
