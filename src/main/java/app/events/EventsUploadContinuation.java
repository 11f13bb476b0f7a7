/*
 * Holds resume state for the worker's uploadEvents call, with fields for a worker, an event list,
 * the last result and the label. Resuming stores the result and calls uploadEvents with itself.
 */
package app.events;

import com.melvelio.aravali.managers.worker.EventsUploadWorker;

import java.util.ArrayList;

import continuation.BaseContinuation;

public final class EventsUploadContinuation extends BaseContinuation {
	public EventsUploadWorker uploadWorker;
	public ArrayList events;
	public Object result;
	public int label;
	public final EventsUploadWorker worker;

	public EventsUploadContinuation(EventsUploadWorker eventsUploadWorker, BaseContinuation continuation) {
		super(continuation);
		this.worker = eventsUploadWorker;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sign bit marks a resumed call for the suspending method.
		this.label |= Integer.MIN_VALUE;
		// Passing this continuation back lets uploadEvents continue from the saved label and
		// fields instead of starting over.
		return this.worker.uploadEvents(this);
	}
}
