/*
 * Holds resume state for the no-auth worker's uploadEvents call, with a JSON payload field, the
 * last result and the label. On resume it stores the result and calls uploadEvents again with
 * itself.
 */
package app.events;

import com.melvelio.aravali.managers.worker.EventsUploadNoAuthWorker;

import org.json.JSONArray;

import continuation.BaseContinuation;

public final class EventsUploadNoAuthContinuation extends BaseContinuation {
	public JSONArray payload;
	public Object result;
	public int label;
	public final EventsUploadNoAuthWorker worker;

	public EventsUploadNoAuthContinuation(EventsUploadNoAuthWorker eventsUploadNoAuthWorker, BaseContinuation continuation) {
		super(continuation);
		this.worker = eventsUploadNoAuthWorker;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sign bit marks a resumed call for the suspending method.
		this.label |= Integer.MIN_VALUE;
		// Handing back this same object lets uploadEvents resume from its saved label and payload
		// rather than beginning anew.
		return this.worker.uploadEvents(this);
	}
}
