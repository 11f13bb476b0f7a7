/*
 * Copies league standing from a DailyGoalStreakResponse into a DataStore preferences edit: the
 * rank and current weekly points as longs, and the current league name as text. create attaches
 * the MutablePreferences to a fresh instance, and invokeSuspend writes all three keys in one pass
 * without suspending, then returns Unit.
 */
package app.analytics2;

import com.melvelio.aravali.gamification.model.DailyGoalStreakResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import gamification.UserActivityStore;

public final class LeagueStatsSettingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Filled in by create with the MutablePreferences under edit. It is cast back in
	 * invokeSuspend, so it must be set before the body runs.
	 */
	public Object editor;
	public final DailyGoalStreakResponse response;

	public LeagueStatsSettingCoroutine(DailyGoalStreakResponse dailyGoalStreakResponse, Continuation continuation) {
		super(2, continuation);
		this.response = dailyGoalStreakResponse;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		LeagueStatsSettingCoroutine leagueStatsSettingCoroutine = new LeagueStatsSettingCoroutine(this.response, continuation);
		leagueStatsSettingCoroutine.editor = obj;
		return leagueStatsSettingCoroutine;
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((LeagueStatsSettingCoroutine) create((MutablePreferences) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		MutablePreferences prefsEditor = (MutablePreferences) this.editor;
		UserActivityStore userActivityStore = UserActivityStore.INSTANCE;
		userActivityStore.getClass();
		Preferences.Key rankKey = UserActivityStore.rankKey;
		DailyGoalStreakResponse streakResponse = this.response;
		long rank = streakResponse.getRank();
		// The rank is boxed as a Long to match the long-valued rank key.
		prefsEditor.set(rankKey, new Long(rank));
		userActivityStore.getClass();
		Preferences.Key weeklyPointsKey = UserActivityStore.weeklyPointsKey;
		long currentPoints = streakResponse.getCurrentPoints();
		// Weekly points are stored the same way as the rank, as a boxed long.
		prefsEditor.set(weeklyPointsKey, new Long(currentPoints));
		userActivityStore.getClass();
		Preferences.Key leagueKey = UserActivityStore.leagueKey;
		String currentLeague = streakResponse.getCurrentLeague();
		// A null league falls back to BRONZE, so this key never receives null. Any non-null league
		// name is stored unchanged.
		prefsEditor.set(leagueKey, currentLeague == null ? "BRONZE" : currentLeague);
		return Unit.INSTANCE;
	}
}
