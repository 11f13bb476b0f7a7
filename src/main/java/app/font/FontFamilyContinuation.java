/*
 * Suspension record for Showtime.loadRequest, holding the request, the resumed value and the step
 * label.
 */
package app.font;

import app.coroutines.BaseContinuation;

public final class FontFamilyContinuation extends BaseContinuation {
    public FontRequest request;
    public Object result;
    public int label;
    public final Showtime owner;

    public FontFamilyContinuation(Showtime showtime, BaseContinuation completion) {
        super(completion);
        this.owner = showtime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on resumption, so loadRequest must read its request from this
        // object instead.
        return owner.loadRequest(null, this);
    }
}
