/*
 * Coroutine body for a preferences edit that sets the tooltip-shown flag of UserActivityStore to
 * true. create stores the MutablePreferences argument in a new instance, and invokeSuspend writes
 * the flag into it without suspending. Because the value written is always TRUE, running the edit
 * again leaves the same state.
 */
package com.melvelio.aravali.homeV3.ui;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import gamification.UserActivityStore;

public final class EnableFlagSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences and writes into it, so it
     * must be filled before the body runs.
     */
    public Object preferences;

    public EnableFlagSuspendAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        EnableFlagSuspendAction enableFlagSuspendAction = new EnableFlagSuspendAction(2, continuation);
        enableFlagSuspendAction.preferences = obj;
        return enableFlagSuspendAction;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EnableFlagSuspendAction) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefs = (MutablePreferences) this.preferences;
        // Dereferences the singleton before its static key field is read, so a missing instance
        // fails here rather than at the write.
        UserActivityStore.INSTANCE.getClass();
        prefs.set(UserActivityStore.isTooltipShownKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
