/*
 * Resets and pauses the media service when launched in a coroutine scope. Each invoke builds a new
 * instance for the same service through create. The body rethrows a passed-in failure, calls
 * resetAndPause once, and finishes with Unit without suspending.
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

public final class ServiceStopCoroutine extends SuspendLambda implements Function2 {
	public final KukuFMMedia3Service service;

	public ServiceStopCoroutine(KukuFMMedia3Service service, Continuation continuation) {
		super(2, continuation);
		this.service = service;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ServiceStopCoroutine(this.service, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((ServiceStopCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		CursorUtils.throwOnFailure(obj);
		// The call runs inline in the caller's coroutine context, since this body starts no
		// dispatcher change.
		this.service.resetAndPause();
		return Unit.INSTANCE;
	}
}
