/*
 * Shows a given GuiltBottomSheet over a PremiumTabParentActivity when the coroutine body runs. It
 * shows the sheet only while the activity is not finishing and the sheet is not already added, so
 * repeated runs never show it twice at once.
 */
package com.melvelio.aravali.premium;

import com.melvelio.aravali.views.widgets.GuiltBottomSheet;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import utils.CursorUtils;

public final class PremiumGuiltSheetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumTabParentActivity activity;
    public final GuiltBottomSheet sheet;

    public PremiumGuiltSheetCoroutine(PremiumTabParentActivity premiumTabParentActivity, GuiltBottomSheet guiltBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.activity = premiumTabParentActivity;
        this.sheet = guiltBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every new coroutine carries the same sheet instance, which is why the isAdded check
        // below prevents a second show.
        return new PremiumGuiltSheetCoroutine(this.activity, this.sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PremiumGuiltSheetCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtils.throwOnFailure(obj);
        // When the activity is finishing or the sheet is already added, the body does nothing and
        // still completes with Unit, without error.
        if (!this.activity.isFinishing()) {
            boolean isAdded = this.sheet.isAdded();
            if (!isAdded) {
                this.sheet.show(this.activity.getSupportFragmentManager(), "GuiltBottomSheet");
            }
        }
        return Unit.INSTANCE;
    }
}
