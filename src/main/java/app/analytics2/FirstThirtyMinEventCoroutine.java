/*
 * Sends the first_30_min_media_played analytics event at most once, guarded by a stored boolean
 * flag, and only for a part that is not play-locked. The body never suspends, so invokeSuspend
 * runs straight through and returns Unit.
 */
package app.analytics2;

import com.melvelio.aravali.model.CUPart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import appdata.AppDataManager;
import prefs.PrefsStore;
import analytics.AnalyticsTracker;

public final class FirstThirtyMinEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final CUPart part;

	public FirstThirtyMinEventCoroutine(CUPart cUPart, Continuation continuation) {
		super(2, continuation);
		this.part = cUPart;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new FirstThirtyMinEventCoroutine(this.part, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((FirstThirtyMinEventCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		// A play-locked part sends nothing and leaves the flag unset, so a later unlocked part can
		// still send the event.
		if (!this.part.isPlayLocked()) {
			AppDataManager appDataManager = AppDataManager.INSTANCE;
			PrefsStore prefsStore = PrefsStore.INSTANCE;
			prefsStore.getClass();
			// The flag defaults to false, so the first eligible run sends the event. Once it is
			// stored as true, every later run skips the send.
			if (!PrefsStore.getBoolean("first_30_min_media_played_event_send", false)) {
				try {
					AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
					AnalyticsTracker.createEvent("first_30_min_media_played").send();
					prefsStore.getClass();
					// The flag is written only after send returns. If creating or sending throws,
					// the stack trace is printed, the flag stays false, and a later run tries
					// again.
					PrefsStore.putBoolean("first_30_min_media_played_event_send", true);
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}
		}
		return Unit.INSTANCE;
	}
}
