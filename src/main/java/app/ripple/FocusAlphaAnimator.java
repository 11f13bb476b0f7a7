/*
 * Coroutine body that animates the owner's animatedAlpha to 1.0 with a 225 tween and the default
 * easing. It is a small state machine on label: 0 starts the animation, 1 resumes after it, and
 * any other value is rejected. create builds a fresh instance for each start, and invoke runs it
 * with Unit.
 */
package app.ripple;

import animation.AnimatedValue;
import animation.AnimationSpecs;
import animation.Easings;
import animation.TweenSpec;

import continuation.Continuation2;

import app.inapp.helper.CoroutineScope;

import cursor.CursorUtils;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import suspend.SuspendLambda;

import text.pool.StringPool;

public final class FocusAlphaAnimator extends SuspendLambda implements Function2 {
    public int label;
    public final RippleAnimationState owner;

    public FocusAlphaAnimator(RippleAnimationState owner, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new FocusAlphaAnimator(owner, completion);
    }

    public final Object invoke(Object scope, Object completion) {
        // Each invocation runs on a new instance, so this object's label is never reused.
        return ((FocusAlphaAnimator) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // Rethrows a failure passed in at the start, before the animation begins.
            CursorUtils.throwOnFailure(result);
            AnimatedValue animatable = this.owner.animatedAlpha;
            Float target = new Float(1.0f);
            TweenSpec spec = AnimationSpecs.tween(225, 0, Easings.defaultEasing, 2);
            // Set before the call so that resuming after a suspension enters the label 1 branch,
            // not a second animation.
            this.label = 1;
            // When animateTo suspends, the suspended marker is passed up and this body is resumed
            // later with label 1.
            if (AnimatedValue.animateTo(animatable, target, spec, this, 12) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // Reached only if label is neither 0 nor 1.
            throw new IllegalStateException(StringPool.stateErrorText);
        } else {
            // Rethrows a failure from the finished animation; otherwise the body completes with
            // Unit.
            CursorUtils.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
