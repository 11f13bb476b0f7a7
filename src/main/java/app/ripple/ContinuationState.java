/*
 * Continuation that lets RippleAnimationState.animate resume after a suspension, keeping the
 * result it resumed with and the step label.
 */
package app.ripple;

import suspend.BaseContinuation;

public final class ContinuationState extends BaseContinuation {
    public RippleAnimationState owner;
    public Object result;
    public int label;
    public final RippleAnimationState outer;

    public ContinuationState(RippleAnimationState outer, BaseContinuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the low bits that record the step, then hands this same
        // object back to animate.
        this.label = this.label | Integer.MIN_VALUE;
        return outer.animate(this);
    }
}
