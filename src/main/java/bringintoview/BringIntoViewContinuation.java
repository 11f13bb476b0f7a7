/*
 * Continuation for BringIntoViewModifier.scrollIntoView: on resumption it stores the result, sets
 * the sign bit of resultBits, and re-enters scrollIntoView with null and itself.
 */
package bringintoview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import y0.c_2;

public final class BringIntoViewContinuation extends ContinuationImpl {
    public final BringIntoViewModifier owner;
    public Object result;
    public int resultBits;

    /**
     * These fields survive a suspension because they live on this object, which scrollIntoView
     * receives back.
     */
    public int count;
    public int index;
    public Object[] childRects;
    public c_2 targetRect;

    public BringIntoViewContinuation(BringIntoViewModifier owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultBits |= Integer.MIN_VALUE;
        return owner.scrollIntoView(null, this);
    }
}
