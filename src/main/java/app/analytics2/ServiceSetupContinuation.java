/*
 * Saves the suspended state of applyEpisodesResponse for the service. Resuming records the result,
 * sets the label's sign bit, and calls that static method again with null and false arguments plus
 * this continuation.
 */
package app.analytics2;

import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service;

import continuation.BaseContinuation;

public final class ServiceSetupContinuation extends BaseContinuation {
	public boolean               flag;
	public KukuFMMedia3Service   service;
	public String                key;
	public Object                result;
	public int                   label;
	public final KukuFMMedia3Service serviceRef;

	public ServiceSetupContinuation(KukuFMMedia3Service kukuFMMedia3Service, BaseContinuation continuation) {
		super(continuation);
		this.serviceRef = kukuFMMedia3Service;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return KukuFMMedia3Service.applyEpisodesResponse(this.serviceRef, null, null, false, this);
	}
}
