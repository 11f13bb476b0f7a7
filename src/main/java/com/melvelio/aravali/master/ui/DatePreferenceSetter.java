package com.melvelio.aravali.master.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import gamification.UserActivityStore;
import preferences.PreferencesEditor;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Preference-edit block that stores the given date for the goal-broken popup and resets the streak
 * repair count to zero.
 */
public final class DatePreferenceSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object editor;
    public final LocalDate date;

    public DatePreferenceSetter(LocalDate localDate, Continuation continuation2) {
        super(2, continuation2);
        this.date = localDate;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        DatePreferenceSetter datePreferenceSetter = new DatePreferenceSetter(date, continuation2);
        datePreferenceSetter.editor = value;
        return datePreferenceSetter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object preferences, Object continuation2) {
        return ((DatePreferenceSetter) create((PreferencesEditor) preferences, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PreferencesEditor preferences = (PreferencesEditor) this.editor;
        UserActivityStore userActivityStore = UserActivityStore.instance;
        LocalDate localDate = date;
        // ISO_DATE writes year-month-day. Code that reads this key must parse the same format.
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_DATE;
        // getClass() only throws if the instance is null; the keys themselves are read statically.
        userActivityStore.getClass();
        preferences.set(UserActivityStore.goalBrokenPopupKey, localDate.format(dateTimeFormatter));
        userActivityStore.getClass();
        // The repair count goes back to zero every time a new popup date is recorded.
        preferences.set(UserActivityStore.streakRepairCountKey, new Integer(0));
        return Unit.INSTANCE;
    }
}
