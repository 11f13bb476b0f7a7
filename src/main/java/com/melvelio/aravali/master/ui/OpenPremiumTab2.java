/*
 * Coroutine body that opens PremiumTabParentActivity from the MasterActivity and passes the
 * subscription metadata along. invoke builds a fresh instance with create and runs invokeSuspend
 * immediately, which starts the activity and then sets the transition, so the new screen slides up
 * while the old one fades out.
 */
package com.melvelio.aravali.master.ui;

import android.content.Intent;

import com.melvelio.aravali.R;
import com.melvelio.aravali.payments.data.SubscriptionMeta;
import com.melvelio.aravali.premium.PremiumTabParentActivity;

import common.CursorUtils;
import continuation.Continuation2;
import app.inapp.helper.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OpenPremiumTab2 extends coroutines.SuspendLambda implements Function2<Object, Object, Object> {

    public final MasterActivity activity;
    public final SubscriptionMeta meta;

    public OpenPremiumTab2(MasterActivity masterActivity, SubscriptionMeta subscriptionMeta, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = masterActivity;
        this.meta = subscriptionMeta;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new OpenPremiumTab2(activity, meta, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((OpenPremiumTab2) create((CoroutineScope) coroutineScope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtils.throwOnFailure(result);
        MasterActivity masterActivity = activity;
        Intent intent = new Intent(masterActivity, (Class<?>) PremiumTabParentActivity.class);
        // The metadata goes in under the "subscription_meta" key, so the opened activity must read
        // that same key to get it.
        intent.putExtra("subscription_meta", meta);
        masterActivity.startActivity(intent);
        // overridePendingTransition comes after startActivity because it applies to the transition
        // that startActivity has just begun.
        masterActivity.overridePendingTransition(R.anim.activity_slide_up, android.R.anim.fade_out);
        return Unit.INSTANCE;
    }
}
