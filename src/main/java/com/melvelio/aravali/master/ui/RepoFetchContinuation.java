/*
 * Holds the state of a paused ValueCollector.emit call and re-enters emit on the stored collector
 * when resumed.
 */
package com.melvelio.aravali.master.ui;

import collect.ValueCollector;
import continuation.Continuation2;

/** Continuation of a suspended ValueCollector.emit call. */
public final class RepoFetchContinuation extends coroutines.ContinuationImpl {

    public Object result;
    public int state;
    public final ValueCollector repository;

    public RepoFetchContinuation(ValueCollector repository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes null as the emitted value and this object as the continuation, after
        // storing the result and setting the top bit of state.
        return repository.emit(null, this);
    }
}
