/*
 * Coroutine body bound to a PremiumFragmentV2 that reloads its page when run. create copies the
 * fragment reference into a new instance for each launch.
 */
package com.melvelio.aravali.premium.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

// Suspend block that reloads the premium page.
public final class PremiumReloadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumFragmentV2 this$0;

    public PremiumReloadSuspendLambda(PremiumFragmentV2 premiumFragmentV2, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = premiumFragmentV2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PremiumReloadSuspendLambda(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        // The scope argument is cast to CoroutineScope but not used, and the body starts with Unit
        // as its incoming result.
        return ((PremiumReloadSuspendLambda) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is raised here, so reloadPage is skipped in that case.
        ResultKt.throwOnFailure(obj);
        this.this$0.reloadPage();
        return Unit.INSTANCE;
    }
}
