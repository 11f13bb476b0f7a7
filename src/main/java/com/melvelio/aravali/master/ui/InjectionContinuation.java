/*
 * Holds the state of a paused ExploreEvent.execute call and re-enters execute with this same
 * object when resumed.
 */
package com.melvelio.aravali.master.ui;

import continuation.Continuation2;

/** Continuation of a suspended ExploreEvent.execute call. */
public final class InjectionContinuation extends coroutines.ContinuationImpl {

    public ExploreEvent owner;
    public Object result;
    public int state;
    public final ExploreEvent event;

    public InjectionContinuation(ExploreEvent exploreEvent, Continuation2 continuation2) {
        super(continuation2);
        this.event = exploreEvent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, e.g. state 1
        // becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return event.execute(this);
    }
}
