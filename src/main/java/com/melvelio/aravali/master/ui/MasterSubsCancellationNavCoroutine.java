/*
 * Opens SubsCancellationActivity from MasterActivity with a custom enter and exit animation, as a
 * single-step coroutine. It carries only the activity. create copies it into a new instance bound
 * to a fresh continuation, and invoke runs create and then invokeSuspend, which returns Unit
 * without suspending.
 */
package com.melvelio.aravali.master.ui;

import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;

import com.melvelio.aravali.payments.ui.SubsCancellationActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MasterSubsCancellationNavCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MasterActivity activity;

    public MasterSubsCancellationNavCoroutine(MasterActivity masterActivity, Continuation cVar) {
        super(2, cVar);
        this.activity = masterActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation cVar) {
        return new MasterSubsCancellationNavCoroutine(this.activity, cVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MasterSubsCancellationNavCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MasterActivity masterActivity = this.activity;
        // No extras are attached, so the cancellation screen starts without a SubscriptionMeta,
        // unlike the payment coroutines.
        masterActivity.startActivity(new Intent(masterActivity, SubsCancellationActivity.class));
        // This must follow startActivity directly to affect this launch. The animation pair
        // matches the pause-subscription navigation.
        masterActivity.overridePendingTransition(2130772005, 2130772007);
        return Unit.INSTANCE;
    }
}
