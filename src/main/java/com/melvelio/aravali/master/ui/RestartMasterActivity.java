package com.melvelio.aravali.master.ui;

import android.content.Intent;

import com.melvelio.aravali.R;

import common.CursorUtils;
import continuation.Continuation2;
import app.inapp.helper.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that restarts MasterActivity and keeps the bottom-navigation tab that is
 * currently selected.
 */
public final class RestartMasterActivity extends coroutines.SuspendLambda implements Function2 {

    public final MasterActivity activity;

    public RestartMasterActivity(MasterActivity masterActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = masterActivity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new RestartMasterActivity(activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((RestartMasterActivity) create((CoroutineScope) coroutineScope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtils.throwOnFailure(result);
        MasterActivity masterActivity = activity;
        Intent intent = new Intent(masterActivity, (Class<?>) MasterActivity.class);
        // The selected tab is read before finish(), so the new instance opens on the same item.
        intent.putExtra("default_screen", masterActivity.getMBinding().bottomNavigation.getSelectedItemId());
        intent.putExtra("dont_open_feature_screen", true);
        // The old instance finishes first. The fade transition, set right after finish(), applies
        // to this switch.
        masterActivity.finish();
        masterActivity.overridePendingTransition(R.anim.fade_away, R.anim.no_anim);
        masterActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
