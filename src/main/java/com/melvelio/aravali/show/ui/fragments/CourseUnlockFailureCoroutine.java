/*
 * Tells the user a course unlock failed. Each run takes the message straight from the stored
 * course-unlock failure event and shows it as a toast on the fragment. A fixed failure text stands
 * in when the message is null. Unit is always returned.
 */
package com.melvelio.aravali.show.ui.fragments;

import com.melvelio.aravali.show.ui.viewmodels.ShowPageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class CourseUnlockFailureCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowPageViewModel.Event event;
    public final ShowPageFragment fragment;

    public CourseUnlockFailureCoroutine(ShowPageFragment showPageFragment, ShowPageViewModel.Event event, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = showPageFragment;
        this.event = event;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Copies keep the same fragment and event; value is unused.
        return new CourseUnlockFailureCoroutine(this.fragment, this.event, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The receiver cast throws ClassCastException on a mismatch, but its value is never read.
        return ((CourseUnlockFailureCoroutine) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The event must be this failure subtype, or the cast throws ClassCastException.
        String message = ((ShowPageViewModel.Event.CourseUnlockApiFailure) this.event).getMessage();
        // Only null triggers the fallback; an empty string is passed through unchanged.
        if (message == null) {
            message = "Failed to unlock the Course!";
        }
        this.fragment.showToast(message, 0);
        return Unit.INSTANCE;
    }
}
