/*
 * Coroutine body that restarts MasterActivity in place: it builds an intent for a new
 * MasterActivity, finishes the current one and then starts the new one. The new instance is told
 * which bottom navigation item was selected and not to open a feature screen. invoke runs create
 * and then invokeSuspend in one pass.
 */
package com.melvelio.aravali.master.ui;

import android.content.Intent;

import com.melvelio.aravali.R;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartMasterActivity extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final MasterActivity activity;

    public RestartMasterActivity(MasterActivity masterActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = masterActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new RestartMasterActivity(activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((RestartMasterActivity) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MasterActivity masterActivity = activity;
        Intent intent = new Intent(masterActivity, (Class<?>) MasterActivity.class);
        // The selected item id is read and put in as "default_screen" before finish is called,
        // while the current navigation state is still in place.
        intent.putExtra("default_screen", masterActivity.getMBinding().bottomNavigation.getSelectedItemId());
        intent.putExtra("dont_open_feature_screen", true);
        masterActivity.finish();
        // Called right after finish, the override sets the fade-away exit animation for the
        // closing screen, and then the new instance is started.
        masterActivity.overridePendingTransition(R.anim.fade_away, R.anim.no_anim);
        masterActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
