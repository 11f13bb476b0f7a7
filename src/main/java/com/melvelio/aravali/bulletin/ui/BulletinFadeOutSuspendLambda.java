/*
 * Coroutine body that starts the fragment's fade-out when launched. It runs straight through
 * without suspending and holds no state beyond the fragment reference.
 */
package com.melvelio.aravali.bulletin.ui;

import app.inapp.helper.CoroutineScope;

import util.CursorUtils;

import coroutines.Continuation2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BulletinFadeOutSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BulletinFragment fragment;

    public BulletinFadeOutSuspendLambda(BulletinFragment bulletinFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.fragment = bulletinFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // An incoming failure result is handed to CursorUtils.throwOnFailure before any UI work
        // happens.
        CursorUtils.throwOnFailure(obj);
        this.fragment.startFadeOut();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new BulletinFadeOutSuspendLambda(this.fragment, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, which ignores the first argument, then
        // runs it with Unit. The first argument must still be a CoroutineScope for the cast.
        return ((BulletinFadeOutSuspendLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
