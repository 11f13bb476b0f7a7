/*
 * Saves the suspended state of showGoalStreakNotification for the service. Resuming stores the
 * result, sets the label's sign bit, and re-enters that static method with null arguments and this
 * continuation.
 */
package app.analytics2;

import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service;

import continuation.BaseContinuation;

public final class ServiceLoadContinuation extends BaseContinuation {
	public KukuFMMedia3Service cachedService;
	public Object stateB;
	public Object stateC;
	public Object stateD;
	public Object result;
	public int label;
	public final KukuFMMedia3Service service;

	public ServiceLoadContinuation(KukuFMMedia3Service kukuFMMedia3Service, BaseContinuation continuation) {
		super(continuation);
		this.service = kukuFMMedia3Service;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return KukuFMMedia3Service.showGoalStreakNotification(this.service, null, null, this);
	}
}
