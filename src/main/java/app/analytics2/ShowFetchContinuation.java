/*
 * Holds the suspended state of MediaSessionCallback.resolveResumeContainer. On resume it stores
 * the result, sets the label's sign bit, and calls that method again with itself.
 */
package app.analytics2;

import com.melvelio.aravali.model.Show;

import continuation.BaseContinuation;

public final class ShowFetchContinuation extends BaseContinuation {
	public MediaSessionCallback owner;
	public Show show;
	public Object result;
	public int label;
	public final MediaSessionCallback repository;

	public ShowFetchContinuation(MediaSessionCallback mediaSessionCallback, BaseContinuation continuation) {
		super(continuation);
		this.repository = mediaSessionCallback;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return MediaSessionCallback.resolveResumeContainer(this.repository, null, this);
	}
}
