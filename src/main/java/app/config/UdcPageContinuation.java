/*
 * Continuation for UdcPageLoader.load: when resumed, it records the result, sets the sign bit of
 * resultBits, and calls load again with null and itself.
 */
package app.config;

import com.google.android.gms.common.api.l_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UdcPageContinuation extends ContinuationImpl {
    public final UdcPageLoader owner;
    public Object result;
    public int resultBits;
    public l_2 client;

    public UdcPageContinuation(UdcPageLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultBits |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
