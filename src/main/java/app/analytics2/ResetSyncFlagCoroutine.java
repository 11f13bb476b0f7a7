/*
 * Clears the service's isEpisodeLocked flag as a single-argument suspend lambda. create binds a
 * fresh instance to the same service, and invokeSuspend first rethrows any failure in its input,
 * then resets the flag and returns Unit without suspending.
 */
package app.analytics2;

import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import continuation.SuspendLambda;
import coroutine.Continuation;
import cursor.CursorUtils;
import intrinsics.CoroutineSingletons;

public final class ResetSyncFlagCoroutine extends SuspendLambda implements Function1 {
	public final KukuFMMedia3Service service;

	public ResetSyncFlagCoroutine(KukuFMMedia3Service kukuFMMedia3Service, Continuation continuation) {
		super(1, continuation);
		this.service = kukuFMMedia3Service;
	}

	@Override
	public final Continuation create(Continuation continuation) {
		return new ResetSyncFlagCoroutine(this.service, continuation);
	}

	@Override
	public final Object invoke(Object obj) {
		return ((ResetSyncFlagCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		CursorUtils.throwOnFailure(obj);
		// Sets the shared service field directly, so code that later reads isEpisodeLocked sees
		// false.
		this.service.isEpisodeLocked = false;
		return Unit.INSTANCE;
	}
}
