/*
 * Logs the user out from MasterActivity, first stopping and clearing player state and then opening
 * the login flow. It runs as a single-step coroutine that holds only the activity.
 */
package com.melvelio.aravali.master.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import xl.lIZL.HDoRGMB;

public final class MasterLogoutCoroutine extends SuspendLambda implements Function2 {
    public final MasterActivity activity;

    public MasterLogoutCoroutine(MasterActivity masterActivity, Continuation cVar) {
        super(2, cVar);
        this.activity = masterActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation cVar) {
        return new MasterLogoutCoroutine(this.activity, cVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MasterLogoutCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MasterActivity masterActivity = this.activity;
        // Both steps are skipped when the activity is already finishing. No player teardown and no
        // new screen start from an activity that is going away.
        if (!masterActivity.isFinishing()) {
            // Player cleanup happens before the login screen opens. It receives the string
            // "logout" and the constant HDoRGMB.gfoYxScf.
            masterActivity.stopAndClearPlayerThings("logout", HDoRGMB.gfoYxScf);
            // The activity is passed both as the receiver and as the argument.
            masterActivity.userSuspendedOpenLoginActivity(masterActivity);
        }
        return Unit.INSTANCE;
    }
}
