/*
 * Runs one episode sync as a two-argument coroutine body. It builds an EpisodeSyncBlock from the
 * container's episode id, the episode index and the service's player repository, then runs that
 * block on the IO dispatcher through withContext. The label field drives a small state machine: 0
 * means not started, 1 means waiting on the IO block, and any other value is an error. create
 * copies the captured service, container and index into a fresh instance, so each invoke works on
 * its own state.
 */
package app.analytics2;

import com.melvelio.aravali.playerMedia3.data.db.models.EpisodeContainer;
import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.inapp.helper.CoroutineLauncher;
import app.inapp.helper.CoroutineScope;
import app.inapp.helper.CoroutineScopes;
import constants.events.EventKeys;
import continuation.SuspendLambda;
import coroutine.Continuation;
import cursor.CursorUtils;
import dispatch.CoroutineContextHolder;
import dispatch.IoDispatcher;
import intrinsics.CoroutineSingletons;
import repo.EpisodeSyncBlock;
import app.playback.cache.Media3PlayerRepo;

public final class EpisodeSyncCoroutine extends SuspendLambda implements Function2 {
	public final EpisodeContainer container;
	public final int              episodeIndex;
	public int                          label;
	public final KukuFMMedia3Service service;

	public EpisodeSyncCoroutine(
			KukuFMMedia3Service kukuFMMedia3Service, EpisodeContainer episodeContainer,
			int episodeIndex,
			Continuation continuation
	) {
		super(2, continuation);
		this.service      = kukuFMMedia3Service;
		this.container    = episodeContainer;
		this.episodeIndex = episodeIndex;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		EpisodeContainer container = this.container;
		int               index     = this.episodeIndex;
		return new EpisodeSyncCoroutine(this.service, container, index, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((EpisodeSyncCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A nonzero label is seen only on resume after the IO block suspended. Resuming just
		// rethrows any failure carried in obj and then finishes.
		int currentLabel = this.label;
		if (currentLabel != 0) {
			if (currentLabel != 1) {
				throw new IllegalStateException(EventKeys.illegalStateMessage);
			}
			CursorUtils.throwOnFailure(obj);
		} else {
			CursorUtils.throwOnFailure(obj);
			Media3PlayerRepo playerRepo = this.service.getPlayerRepo();
			EpisodeContainer          episodeContainer = this.container;
			// The label is set before the call, so a later resume takes the label-1 branch instead
			// of starting a second sync.
			this.label = 1;
			CoroutineContextHolder contextHolder = CoroutineScopes.contextHolder;
			// Sync the episode on the IO dispatcher and suspend until it is done.
			if (CoroutineLauncher.withContext(
					IoDispatcher.instance,
					new EpisodeSyncBlock(
							episodeContainer.getEpisodeId(),
							this.episodeIndex,
							playerRepo, null
					),
					this
			) == coroutineSingletons) {
				// Returning the suspended marker hands control back to the caller. This method
				// runs again with the block's result once the sync finishes.
				return coroutineSingletons;
			}
		}
		// Both a direct finish and a resumed call end with Unit, so the sync block's own result is
		// never passed on.
		return Unit.INSTANCE;
	}
}
