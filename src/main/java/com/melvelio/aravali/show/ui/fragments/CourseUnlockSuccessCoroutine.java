/*
 * Tells the user a course unlock succeeded. Each run reads the message from the response of the
 * stored course-unlock success event and shows it as a toast on the fragment. A fixed success text
 * takes its place when the message is null. Unit is always returned.
 */
package com.melvelio.aravali.show.ui.fragments;

import com.melvelio.aravali.show.ui.viewmodels.ShowPageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class CourseUnlockSuccessCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowPageViewModel.Event event;
    public final ShowPageFragment fragment;

    public CourseUnlockSuccessCoroutine(ShowPageFragment showPageFragment, ShowPageViewModel.Event event, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = showPageFragment;
        this.event = event;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Carries the same fragment and event into each copy; value is dropped.
        return new CourseUnlockSuccessCoroutine(this.fragment, this.event, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Casting the receiver only checks its type, since create discards it.
        return ((CourseUnlockSuccessCoroutine) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The stored event must be this success subtype, or ClassCastException is thrown.
        String message = ((ShowPageViewModel.Event.CourseUnlockApiSuccess) this.event).getResponse().getMessage();
        // Only null is replaced, so an empty message is shown as an empty toast.
        if (message == null) {
            message = "Successfully unlocked the Course!";
        }
        this.fragment.showToast(message, 0);
        return Unit.INSTANCE;
    }
}
