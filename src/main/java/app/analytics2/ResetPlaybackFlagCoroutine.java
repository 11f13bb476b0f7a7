/*
 * Clears the service's isPlayerReady flag as a one-argument suspend lambda that takes only its
 * completion. create builds a fresh instance tied to the same service, and invokeSuspend rethrows
 * any failure passed in, then sets the flag to false without suspending.
 */
package app.analytics2;

import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import continuation.SuspendLambda;
import coroutine.Continuation;
import cursor.CursorUtils;
import intrinsics.CoroutineSingletons;

public final class ResetPlaybackFlagCoroutine extends SuspendLambda implements Function1 {
	public final KukuFMMedia3Service service;

	public ResetPlaybackFlagCoroutine(KukuFMMedia3Service kukuFMMedia3Service, Continuation continuation) {
		super(1, continuation);
		this.service = kukuFMMedia3Service;
	}

	@Override
	public final Continuation create(Continuation continuation) {
		return new ResetPlaybackFlagCoroutine(this.service, continuation);
	}

	@Override
	public final Object invoke(Object obj) {
		return ((ResetPlaybackFlagCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		CursorUtils.throwOnFailure(obj);
		// Writes straight to the shared service field, so later reads of isPlayerReady see false
		// once this runs.
		this.service.isPlayerReady = false;
		return Unit.INSTANCE;
	}
}
