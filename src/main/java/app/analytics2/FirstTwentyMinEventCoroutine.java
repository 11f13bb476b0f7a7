/*
 * Sends the first_20_min_media_played analytics event only once per stored flag, and only when the
 * captured part is not play-locked. The whole body runs without suspending and ends with Unit.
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

public final class FirstTwentyMinEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final CUPart part;

	public FirstTwentyMinEventCoroutine(CUPart cUPart, Continuation continuation) {
		super(2, continuation);
		this.part = cUPart;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new FirstTwentyMinEventCoroutine(this.part, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((FirstTwentyMinEventCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		// When the part is play-locked, nothing is sent or stored, so the event stays pending for
		// a later part.
		if (!this.part.isPlayLocked()) {
			PrefsStore.INSTANCE.getClass();
			// A missing flag reads as false, which lets the first eligible call send the event.
			if (!PrefsStore.getBoolean("first_20_min_media_played_event_send", false)) {
				try {
					AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
					AnalyticsTracker.createEvent("first_20_min_media_played").send();
					// The flag is set only after a send that did not throw. On an exception the
					// trace is printed and the flag stays unset, so the next call retries.
					PrefsStore.putBoolean("first_20_min_media_played_event_send", true);
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}
		}
		return Unit.INSTANCE;
	}
}
