/*
 * Resets and pauses the media service from a coroutine scope. create ties a fresh instance to the
 * same service, and invokeSuspend rethrows any failure passed in, calls resetAndPause once, and
 * returns Unit without suspending.
 */
package app.analytics2;

import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.inapp.helper.CoroutineScope;
import continuation.SuspendLambda;
import coroutine.Continuation;
import cursor.CursorUtils;
import intrinsics.CoroutineSingletons;

public final class ServiceCleanupCoroutine extends SuspendLambda implements Function2 {
	public final KukuFMMedia3Service service;

	public ServiceCleanupCoroutine(KukuFMMedia3Service kukuFMMedia3Service, Continuation continuation) {
		super(2, continuation);
		this.service = kukuFMMedia3Service;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ServiceCleanupCoroutine(this.service, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((ServiceCleanupCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		CursorUtils.throwOnFailure(obj);
		// No dispatcher switch happens here, so resetAndPause runs in whatever context the
		// launching scope supplies.
		this.service.resetAndPause();
		return Unit.INSTANCE;
	}
}
