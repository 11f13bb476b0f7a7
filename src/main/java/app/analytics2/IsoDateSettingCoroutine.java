/*
 * Stamps today's date in ISO form into a DataStore preferences edit under the goal-broken popup
 * key. create binds the MutablePreferences to editor on a fresh instance, and invokeSuspend then
 * writes the value once without suspending.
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

public final class IsoDateSettingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object editor;

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// Arity 2 matches the two-argument invoke, which takes the preferences object and the
		// completion.
		IsoDateSettingCoroutine isoDateSettingCoroutine = new IsoDateSettingCoroutine(2, continuation);
		isoDateSettingCoroutine.editor = obj;
		return isoDateSettingCoroutine;
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((IsoDateSettingCoroutine) create((MutablePreferences) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		MutablePreferences prefsEditor = (MutablePreferences) this.editor;
		UserActivityStore.INSTANCE.getClass();
		// LocalDate.now reads the system clock in the default time zone. ISO_DATE then formats it
		// as a four-digit year, two-digit month and two-digit day joined by hyphens.
		prefsEditor.set(UserActivityStore.goalBrokenPopupKey, LocalDate.now().format(DateTimeFormatter.ISO_DATE));
		return Unit.INSTANCE;
	}

	public IsoDateSettingCoroutine(int arity, Continuation continuation) {
		super(arity, continuation);
	}
}
