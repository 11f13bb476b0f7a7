/*
 * Records the current local date as ISO text under the goal-broken popup key inside a DataStore
 * edit. The MutablePreferences arrives through create, is held in editor, and is written once when
 * invokeSuspend runs.
 */
package app.analytics2;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import gamification.UserActivityStore;

public final class IsoDateStampCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object editor;

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// The new instance carries the edit target, so each invoke writes to the preferences
		// object it was handed.
		IsoDateStampCoroutine isoDateStampCoroutine = new IsoDateStampCoroutine(2, continuation);
		isoDateStampCoroutine.editor = obj;
		return isoDateStampCoroutine;
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((IsoDateStampCoroutine) create((MutablePreferences) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		MutablePreferences prefsEditor = (MutablePreferences) this.editor;
		UserActivityStore.INSTANCE.getClass();
		// The date comes from the system default zone and is stored as text in year-month-day
		// form, not as a number.
		prefsEditor.set(UserActivityStore.goalBrokenPopupKey, LocalDate.now().format(DateTimeFormatter.ISO_DATE));
		return Unit.INSTANCE;
	}

	public IsoDateStampCoroutine(int arity, Continuation continuation) {
		super(arity, continuation);
	}
}
