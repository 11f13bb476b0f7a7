/*
 * Handles HomeEvent values for ByteIntroPagerBottomSheet. A ByteIntro API success passes its
 * response to setData, a HomeEventFailure shows the error view, and every other event is ignored.
 * Each invoke builds a fresh instance that stores its own event before the body runs, so separate
 * events never share the event field.
 */
package com.melvelio.aravali.bytes.ui;

import com.melvelio.aravali.homeV2.ui.HomeViewModel$Event$ByteIntroApiSuccess;

import home.HomeEvent;

import home.HomeEventFailure;

import util.CursorUtils;

import coroutines.Continuation2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ByteIntroEventSuspendLambda extends SuspendLambda implements Function2 {
    public Object event;
    public final ByteIntroPagerBottomSheet sheet;

    public ByteIntroEventSuspendLambda(ByteIntroPagerBottomSheet byteIntroPagerBottomSheet, Continuation2 continuation2) {
        super(2, continuation2);
        this.sheet = byteIntroPagerBottomSheet;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ByteIntroEventSuspendLambda byteIntroEventSuspendLambda = new ByteIntroEventSuspendLambda(this.sheet, continuation2);
        // The event has to be stored here, before invokeSuspend, because the body reads it from
        // this field rather than from its argument.
        byteIntroEventSuspendLambda.event = obj;
        return byteIntroEventSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a HomeEvent for the cast to succeed.
        return ((ByteIntroEventSuspendLambda) create((HomeEvent) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtils.throwOnFailure(obj);
        HomeEvent homeEvent = (HomeEvent) this.event;
        if (homeEvent instanceof HomeViewModel$Event$ByteIntroApiSuccess) {
            this.sheet.setData(((HomeViewModel$Event$ByteIntroApiSuccess) homeEvent).getResponse());
        } else if (homeEvent instanceof HomeEventFailure) {
            this.sheet.showErrorView();
        }
        return Unit.INSTANCE;
    }
}
