/*
 * Coroutine body that, given a scope, launches three animators on the same owner: LeadingAnimator,
 * ConcurrentAnimator and FocusAlphaAnimator. create stores the scope it receives, and invoke then
 * runs the body once. The body has no label and never suspends itself: it starts the three
 * coroutines and returns at once.
 */
package app.ripple;

import continuation.Continuation2;

import app.inapp.helper.CoroutineLauncher;
import app.inapp.helper.CoroutineScope;

import cursor.CursorUtils;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import suspend.SuspendLambda;

public final class FocusAlphaCollector extends SuspendLambda implements Function2 {
    public final RippleAnimationState owner;
    /**
     * Set only by create, and must be a CoroutineScope because invokeSuspend casts it.
     */
    public Object scope;

    public FocusAlphaCollector(RippleAnimationState owner, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        FocusAlphaCollector focusAlphaCollector = new FocusAlphaCollector(owner, completion);
        focusAlphaCollector.scope = value;
        return focusAlphaCollector;
    }

    public final Object invoke(Object scope, Object completion) {
        return ((FocusAlphaCollector) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown before anything is launched.
        CursorUtils.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        RippleAnimationState owner = this.owner;
        // The three launches use the same scope and owner, in this order.
        CoroutineLauncher.launch(coroutineScope, null, null, new LeadingAnimator(owner, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new ConcurrentAnimator(owner, null), 3);
        // Returns whatever launch returned for the last coroutine, FocusAlphaAnimator.
        return CoroutineLauncher.launch(coroutineScope, null, null, new FocusAlphaAnimator(owner, null), 3);
    }
}
