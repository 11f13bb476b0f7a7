/*
 * Coroutine body that routes a generic popup by its action string on the MasterActivity. Only
 * "discount_pop_up" has an effect, opening the renewal promotion dialog with the popup response.
 * "np_discount_pop_up" and "show_nudge_pop_up" are matched and left alone, and any other action
 * matches no case and does nothing. invoke builds an instance with create and runs invokeSuspend
 * in one pass.
 */
package com.melvelio.aravali.master.ui;

import com.melvelio.aravali.model.genericPopup.GenericPopupResponse;

import common.CursorUtils;
import continuation.Continuation2;
import app.inapp.helper.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GenericPopupHandler extends coroutines.SuspendLambda implements Function2 {

    public final String action;
    public final MasterActivity activity;
    public final GenericPopupResponse popup;

    public GenericPopupHandler(String str, MasterActivity masterActivity, GenericPopupResponse genericPopupResponse, Continuation2 continuation2) {
        super(2, continuation2);
        this.action = str;
        this.activity = masterActivity;
        this.popup = genericPopupResponse;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        MasterActivity masterActivity = this.activity;
        GenericPopupResponse genericPopupResponse = this.popup;
        return new GenericPopupHandler(this.action, masterActivity, genericPopupResponse, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((GenericPopupHandler) create((CoroutineScope) coroutineScope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtils.throwOnFailure(result);
        String str = action;
        // action must not be null, because a switch on a null String throws NullPointerException.
        switch (str) {
            case "np_discount_pop_up":
            case "show_nudge_pop_up":
                break;
            case "discount_pop_up":
                activity.showRenewalPromotionDialog(popup);
                break;
        }
        return Unit.INSTANCE;
    }
}
