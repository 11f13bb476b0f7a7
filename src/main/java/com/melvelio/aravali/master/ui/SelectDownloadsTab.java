/*
 * Coroutine body that switches MasterActivity to the library downloads screen, first selecting the
 * downloads item in the bottom navigation and then calling navigateToLibraryDownloads. invoke
 * builds a new instance with create and runs invokeSuspend at once with Unit, and the body
 * finishes without suspending.
 */
package com.melvelio.aravali.master.ui;

import com.melvelio.aravali.R;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectDownloadsTab extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final MasterActivity activity;

    public SelectDownloadsTab(MasterActivity masterActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = masterActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new SelectDownloadsTab(activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SelectDownloadsTab) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // ResultKt.throwOnFailure rethrows the exception held by a failed Result; invoke always
        // passes Unit here, so it returns normally.
        ResultKt.throwOnFailure(result);
        MasterActivity masterActivity = activity;
        // The bar is updated before navigateToLibraryDownloads() runs, so the highlighted tab matches the
        // screen being opened.
        masterActivity.getMBinding().bottomNavigation.setSelectedItemId(R.id.audioBookDownloadsFragment);
        masterActivity.navigateToLibraryDownloads();
        return Unit.INSTANCE;
    }
}
