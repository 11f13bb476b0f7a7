/*
 * Records a rating entry for a show through a DAO obtained from the application's component. The
 * entry is a ShowRatingEntity built from the show's id, the current time in milliseconds and the
 * constant 2. The coroutine holds only the show, which create copies into a new instance per
 * continuation. invokeSuspend returns Unit without suspending.
 */
package com.melvelio.aravali.master.ui;

import app.dispatch4.FeedbackEventDao;
import common.FeedbackEventDaoImpl;

import database.AppComponentProvider;

import kotlinx.coroutines.CoroutineScope;

import com.melvelio.aravali.KukuFMApplication;
import com.melvelio.aravali.model.Show;
import com.melvelio.aravali.model.ShowRatingEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowRatingCoroutine extends SuspendLambda implements Function2 {
    public final Show $showData;

    public ShowRatingCoroutine(Show show, Continuation cVar) {
        super(2, cVar);
        this.$showData = show;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation cVar) {
        return new ShowRatingCoroutine(this.$showData, cVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowRatingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The DAO is reached through the application's static instance, so the application object
        // must already exist when this runs.
        FeedbackEventDao showRatingEventDao = AppComponentProvider.from(KukuFMApplication.instance.getAppComponent()).getDaoProvider();
        Integer id = this.$showData.getId();
        // A show without an id is stored with id 0 instead of failing. Example: getId() returning
        // null gives ShowRatingEntity(0, current time, 2).
        if (id != null) {
            i = id.intValue();
        } else {
            i = 0;
        }
        ((FeedbackEventDaoImpl) showRatingEventDao).insert(new ShowRatingEntity(i, System.currentTimeMillis(), 2));
        return Unit.INSTANCE;
    }
}
