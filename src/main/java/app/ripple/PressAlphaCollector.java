/*
 * Coroutine body that launches a single PressAlphaAnimator for the owner in the scope passed to
 * create. invoke builds a fresh instance holding that scope and runs it once. It returns at once
 * with the result of launch.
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

public final class PressAlphaCollector extends SuspendLambda implements Function2 {
    public final RippleAnimationState owner;
    /**
     * Set by create, and cast to CoroutineScope when the body runs.
     */
    public Object scope;

    public PressAlphaCollector(RippleAnimationState owner, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        PressAlphaCollector pressAlphaCollector = new PressAlphaCollector(owner, completion);
        pressAlphaCollector.scope = value;
        return pressAlphaCollector;
    }

    public final Object invoke(Object scope, Object completion) {
        return ((PressAlphaCollector) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown, and nothing is launched.
        CursorUtils.throwOnFailure(result);
        return CoroutineLauncher.launch((CoroutineScope) this.scope, null, null, new PressAlphaAnimator(owner, null), 3);
    }
}
