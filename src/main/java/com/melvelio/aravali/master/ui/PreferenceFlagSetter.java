/*
 * Coroutine body that marks the intro as shown by writing Boolean.TRUE under UserActivityStore's
 * isIntroShownKey on a PreferencesEditor. create stores its first argument as the editor and
 * invokeSuspend casts it back, so invokeSuspend must run on an instance made by create, as invoke
 * arranges.
 */
package com.melvelio.aravali.master.ui;

import common.CursorUtils;
import continuation.Continuation2;
import gamification.UserActivityStore;
import preferences.PreferencesEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreferenceFlagSetter extends coroutines.SuspendLambda implements Function2 {

    public Object editor;

    public PreferenceFlagSetter(int arity, Continuation2 continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        // The new instance always gets arity 2, whatever arity this one was built with.
        PreferenceFlagSetter preferenceFlagSetter = new PreferenceFlagSetter(2, continuation2);
        preferenceFlagSetter.editor = value;
        return preferenceFlagSetter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object preferences, Object continuation2) {
        return ((PreferenceFlagSetter) create((PreferencesEditor) preferences, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtils.throwOnFailure(result);
        PreferencesEditor preferences = (PreferencesEditor) this.editor;
        preferences.set(UserActivityStore.instance.isIntroShownKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
