/*
 * Records the goal count from a DailyGoalStreakResponse into a DataStore preferences edit, stored
 * as text under the goals-streak key. create binds the MutablePreferences to editor on a fresh
 * instance, and invokeSuspend then writes once and returns Unit without suspending.
 */
package app.analytics2;

import com.melvelio.aravali.gamification.model.DailyGoalStreakResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import gamification.UserActivityStore;

public final class NGoalsSettingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Holds the MutablePreferences passed to create. invokeSuspend casts it back, so it has to be
	 * set first.
	 */
	public Object editor;
	public final DailyGoalStreakResponse response;

	public NGoalsSettingCoroutine(DailyGoalStreakResponse dailyGoalStreakResponse, Continuation continuation) {
		super(2, continuation);
		this.response = dailyGoalStreakResponse;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		NGoalsSettingCoroutine nGoalsSettingCoroutine = new NGoalsSettingCoroutine(this.response, continuation);
		nGoalsSettingCoroutine.editor = obj;
		return nGoalsSettingCoroutine;
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((NGoalsSettingCoroutine) create((MutablePreferences) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		MutablePreferences prefsEditor = (MutablePreferences) this.editor;
		UserActivityStore.INSTANCE.getClass();
		// String.valueOf turns the count into text, so a count of 7 is saved as the string 7
		// rather than as a number.
		prefsEditor.set(UserActivityStore.goalsStreakKey, String.valueOf(this.response.getNGoals()));
		return Unit.INSTANCE;
	}
}
