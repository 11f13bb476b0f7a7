/*
 * Suspension record for owner.a on an e_2 instance. It holds a resolver, a request, the resumed
 * value and the step label.
 */
package app.font;

import app.coroutines.BaseContinuation;

public final class FontResolveContinuation extends BaseContinuation {
    public com.google.gson.internal.e_2 resolver;
    public FontRequest request;
    public Object result;
    public int label;
    public final com.google.gson.internal.e_2 owner;

    public FontResolveContinuation(com.google.gson.internal.e_2 owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null, so on resumption owner.a must take its inputs from
        // this object's fields.
        return owner.a(null, this);
    }
}
