/*
 * Shows a sale badge with the given text on MasterActivity and records in PrefsStore the moment it
 * was shown. create copies both the activity and the text into the new instance, so each
 * continuation keeps them.
 */
package com.melvelio.aravali.master.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import prefs.PrefsStore;

public final class MasterSaleBadgeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $badgeText;
    public final MasterActivity activity;

    public MasterSaleBadgeCoroutine(MasterActivity activity, String badgeText, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.$badgeText = badgeText;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        return new MasterSaleBadgeCoroutine(this.activity, this.$badgeText, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MasterSaleBadgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The text is set before the view is made VISIBLE (0), so the badge appears with the new
        // text already in place.
        this.activity.getMBinding().saleBadge.setText(this.$badgeText);
        this.activity.getMBinding().saleBadge.setVisibility(0);
        // String.valueOf turns the long millisecond count into its decimal digits. Anything that
        // reads sale_badge_last_shown_date must parse it back as a long, not as a formatted date.
        String lastShownTime = String.valueOf(System.currentTimeMillis());
        PrefsStore.putString("sale_badge_last_shown_date", lastShownTime);
        return Unit.INSTANCE;
    }
}
