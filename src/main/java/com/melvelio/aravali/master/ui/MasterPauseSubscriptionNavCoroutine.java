/*
 * Opens PauseSubscriptionActivity from MasterActivity with a custom transition animation, as a
 * coroutine body that never suspends. The only state is the activity. create copies it into a new
 * instance per continuation, and invoke runs create and then invokeSuspend with Unit.
 * MasterSubsCancellationNavCoroutine follows the same steps for SubsCancellationActivity with the
 * same animation pair.
 */
package com.melvelio.aravali.master.ui;

import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;

import com.melvelio.aravali.payments.ui.activity.PauseSubscriptionActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MasterPauseSubscriptionNavCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MasterActivity activity;

    public MasterPauseSubscriptionNavCoroutine(MasterActivity masterActivity, Continuation cVar) {
        super(2, cVar);
        this.activity = masterActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation cVar) {
        return new MasterPauseSubscriptionNavCoroutine(this.activity, cVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MasterPauseSubscriptionNavCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MasterActivity masterActivity = this.activity;
        masterActivity.startActivity(new Intent(masterActivity, PauseSubscriptionActivity.class));
        // overridePendingTransition applies to the launch just requested, so it has to come
        // directly after startActivity. The enter and exit animation resources are the same pair
        // that the subscription-cancellation navigation uses.
        masterActivity.overridePendingTransition(2130772005, 2130772007);
        return Unit.INSTANCE;
    }
}
