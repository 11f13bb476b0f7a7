/*
 * Holds the saved state of a suspended handlePlaybackTick call on the owning
 * PlaybackProgressListener, and on resume stores the result and re-enters that method with itself.
 */
package app.analytics2;

import com.melvelio.aravali.model.CUPart;

import continuation.BaseContinuation;
import coroutine.Continuation;

public final class CuPartContinuation extends BaseContinuation {
	public int index;
	public PlaybackProgressListener manager;
	public CUPart part;
	public Object result;
	public int label;
	public final PlaybackProgressListener owner;

	public CuPartContinuation(PlaybackProgressListener playbackProgressListener, Continuation continuation) {
		super(continuation);
		this.owner = playbackProgressListener;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit tells handlePlaybackTick that it is being resumed with this continuation.
		this.label |= Integer.MIN_VALUE;
		return this.owner.handlePlaybackTick(0, this);
	}
}
