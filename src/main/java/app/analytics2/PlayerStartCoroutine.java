/*
 * Takes the media item from a player state and launches a MediaItemStartBlock for it in the
 * service's own scope, reaching the service through the ChatEventBuilder. The body only starts
 * that work and returns Unit right away, without waiting for it.
 */
package app.analytics2;

import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.inapp.helper.CoroutineLauncher;
import app.inapp.helper.CoroutineScope;
import continuation.SuspendLambda;
import coroutine.Continuation;
import cursor.CursorUtils;
import intrinsics.CoroutineSingletons;
import media.MediaItem;
import media.PlayerState;

public final class PlayerStartCoroutine extends SuspendLambda implements Function2 {
	public final ChatEventBuilder owner;
	public final PlayerState    state;

	public PlayerStartCoroutine(ChatEventBuilder chatEventBuilder, PlayerState playerState, Continuation continuation) {
		super(2, continuation);
		this.owner = chatEventBuilder;
		this.state = playerState;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new PlayerStartCoroutine(this.owner, this.state, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((PlayerStartCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		CursorUtils.throwOnFailure(obj);
		// The item is read from the captured state at run time, not at construction, so it
		// reflects the state object's field when this body runs.
		MediaItem item = this.state.mediaItem;
		KukuFMMedia3Service service = this.owner.service;
		// The value returned by launch is discarded, and the method returns Unit right after the
		// call.
		CoroutineLauncher.launch(service.serviceScope, null, null, new MediaItemStartBlock(service, item, null), 3);
		return Unit.INSTANCE;
	}
}
