/*
 * Collapses MasterActivity's discount ribbon. invokeSuspend asks the activity to hide the ribbon,
 * sets the full ribbon GONE, shows the collapsed view, and attaches click listeners to the
 * collapsed view and the close button. The coroutine holds only the activity. create copies it for
 * a fresh continuation, and invoke runs create and then invokeSuspend, which returns Unit without
 * suspending.
 */
package com.melvelio.aravali.master.ui;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import show.databinding.MasterActivityBinding;

public final class MasterDiscountRibbonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MasterActivity activity;

    public MasterDiscountRibbonCoroutine(MasterActivity masterActivity, Continuation cVar) {
        super(2, cVar);
        this.activity = masterActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation cVar) {
        return new MasterDiscountRibbonCoroutine(this.activity, cVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MasterDiscountRibbonCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MasterActivity masterActivity = this.activity;
        // This call runs before the direct visibility changes below. Whatever
        // showHideDiscountRibbon(false) does to discountRibbon, the next lines then force it to
        // GONE (8).
        masterActivity.showHideDiscountRibbon(false);
        MasterActivityBinding mBinding = masterActivity.getMBinding();
        mBinding.discountRibbon.setVisibility(8);
        View view = mBinding.discountRibbonCollapsed;
        view.setVisibility(0);
        // A View holds a single click listener, so each run replaces the previous one. The
        // collapsed view and the close button get separate MasterClickListener instances, built
        // with 2 and 3.
        view.setOnClickListener(new MasterClickListener(masterActivity, 2));
        mBinding.discountRibbonClose.setOnClickListener(new MasterClickListener(masterActivity, 3));
        return Unit.INSTANCE;
    }
}
