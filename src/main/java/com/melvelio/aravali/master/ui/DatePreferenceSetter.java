/*
 * Coroutine body run against a PreferencesEditor that stores a date under the goal-broken popup
 * key and sets the streak repair count back to 0. create puts its first argument into the editor
 * field and invokeSuspend reads it back from there, so invokeSuspend must run on an instance made
 * by create, which is the order invoke follows.
 */
package com.melvelio.aravali.master.ui;

import common.CursorUtils;
import continuation.Continuation2;
import gamification.UserActivityStore;
import preferences.PreferencesEditor;

import j$.time.LocalDate;
import j$.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DatePreferenceSetter extends coroutines.SuspendLambda implements Function2 {

    /**
     * Holds the PreferencesEditor handed to create; it stays null on an instance built only by the
     * constructor.
     */
    public Object editor;
    public final LocalDate date;

    public DatePreferenceSetter(LocalDate localDate, Continuation2 continuation2) {
        super(2, continuation2);
        this.date = localDate;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        DatePreferenceSetter datePreferenceSetter = new DatePreferenceSetter(date, continuation2);
        datePreferenceSetter.editor = value;
        return datePreferenceSetter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object preferences, Object continuation2) {
        return ((DatePreferenceSetter) create((PreferencesEditor) preferences, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtils.throwOnFailure(result);
        PreferencesEditor preferences = (PreferencesEditor) this.editor;
        UserActivityStore userActivityStore = UserActivityStore.instance;
        LocalDate localDate = date;
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_DATE;
        userActivityStore.getClass();
        // ISO_DATE writes the LocalDate in ISO-8601 year-month-day form, with no time part.
        preferences.set(UserActivityStore.goalBrokenPopupKey, localDate.format(dateTimeFormatter));
        userActivityStore.getClass();
        // The repair count is reset in the same edit that records the date.
        preferences.set(UserActivityStore.streakRepairCountKey, new Integer(0));
        return Unit.INSTANCE;
    }
}
