/*
 * Keeps the suspended state of the service's fetchEpisodesForShow call. On resume it stores the
 * result, sets the label's sign bit, and calls fetchEpisodesForShow again with null and zero
 * arguments and itself.
 */
package app.analytics2;

import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import continuation.BaseContinuation;
import flow.Flow;

public final class PlayerServiceContinuation extends BaseContinuation {
	public Function2 block;
	public Function1 callback;
	public Object result;
	public int label;
	public final KukuFMMedia3Service service;

	public PlayerServiceContinuation(KukuFMMedia3Service kukuFMMedia3Service, BaseContinuation continuation) {
		super(continuation);
		this.service = kukuFMMedia3Service;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		Flow flow = KukuFMMedia3Service.emptyQueueFlow;
		return this.service.fetchEpisodesForShow(null, 0, null, null, this);
	}
}
