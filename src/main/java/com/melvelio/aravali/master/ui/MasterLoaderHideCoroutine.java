/*
 * Hides MasterActivity's loader container if it is currently visible, as a coroutine body that
 * finishes without suspending. The coroutine holds only the activity, which create copies into a
 * new instance for each continuation.
 */
package com.melvelio.aravali.master.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MasterLoaderHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MasterActivity activity;

    public MasterLoaderHideCoroutine(MasterActivity masterActivity, Continuation cVar) {
        super(2, cVar);
        this.activity = masterActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation cVar) {
        return new MasterLoaderHideCoroutine(this.activity, cVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MasterLoaderHideCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MasterActivity masterActivity = this.activity;
        // Only a VISIBLE (0) container is set to GONE (8). An INVISIBLE (4) or already GONE
        // container is left as it is, so this never turns an INVISIBLE loader into GONE.
        if (masterActivity.getMBinding().loaderLayout.container.getVisibility() == 0) {
            masterActivity.getMBinding().loaderLayout.container.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
