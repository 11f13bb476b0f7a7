package com.melvelio.aravali.bulletin.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Starts the fade once per invocation. The body never suspends, so startFadeOut runs before
 * invokeSuspend returns.
 */
public final class BulletinFadeOutSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BulletinFragment fragment;

    public BulletinFadeOutSuspendLambda(BulletinFragment bulletinFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = bulletinFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.fragment.startFadeOut();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each invoke builds a new instance bound to the same fragment. The scope argument is
        // dropped.
        return new BulletinFadeOutSuspendLambda(this.fragment, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BulletinFadeOutSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
