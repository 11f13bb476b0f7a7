package com.melvelio.aravali.bulletin.ui;

import util.CursorUtils;

import coroutines.Continuation2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body with no work. It never suspends and completes with Unit.
 */
public final class BulletinSuspendLambda extends SuspendLambda implements Function2 {
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public BulletinSuspendLambda(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The argument is ignored, so each invoke starts a fresh instance with arity 2.
        return new BulletinSuspendLambda(2, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BulletinSuspendLambda) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
