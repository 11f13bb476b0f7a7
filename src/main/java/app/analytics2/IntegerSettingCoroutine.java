/*
 * Writes a captured integer into a DataStore preferences edit as the streak repair count. The edit
 * lambda receives the MutablePreferences through create, which stores it in editor before
 * invokeSuspend reads it.
 */
package app.analytics2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import gamification.UserActivityStore;

public final class IntegerSettingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Set by create to the MutablePreferences being edited. invokeSuspend casts and uses it, so it
	 * must be filled in before the body runs.
	 */
	public Object editor;
	public final int value;

	public IntegerSettingCoroutine(int value, Continuation continuation) {
		super(2, continuation);
		this.value = value;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		IntegerSettingCoroutine integerSettingCoroutine = new IntegerSettingCoroutine(this.value, continuation);
		integerSettingCoroutine.editor = obj;
		return integerSettingCoroutine;
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((IntegerSettingCoroutine) create((MutablePreferences) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		MutablePreferences prefsEditor = (MutablePreferences) this.editor;
		UserActivityStore.INSTANCE.getClass();
		int repairCount = this.value;
		// The int is widened to a Long because the key holds long values, so a value of 3 is
		// stored as 3L.
		prefsEditor.set(UserActivityStore.streakRepairCountKey, Long.valueOf(repairCount));
		return Unit.INSTANCE;
	}
}
