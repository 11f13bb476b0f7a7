/*
 * Three-argument body that combines a Show and a CUPart into a kotlin Pair. The mode decides the
 * order. Modes 0, 1 and 2 take the show first and return (show, part). Any other mode takes the
 * part first and returns (part, show). invoke always builds a new instance with the same mode,
 * uses the third argument as its continuation, fills the fields and runs the body once.
 */
package com.melvelio.aravali.show.ui.fragments;

import com.melvelio.aravali.model.CUPart;
import com.melvelio.aravali.model.Show;

import kotlin.Pair;
import kotlin.Unit;

public final class ShowEpisodePairLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Filled only by invoke on the new instance it builds, so the receiver's own fields stay null.
     */
    public Show show;
    public CUPart part;
    /**
     * Modes 0, 1 and 2 behave the same. Only a value outside them swaps the order of the arguments
     * and of the pair.
     */
    public final int mode;

    public ShowEpisodePairLambda(int arity, int mode, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                {
                    ShowEpisodePairLambda showEpisodePairLambda = new ShowEpisodePairLambda(3, 0, (kotlin.coroutines.Continuation) obj3);
                    showEpisodePairLambda.show = (Show) obj;
                    showEpisodePairLambda.part = (CUPart) obj2;
                    return showEpisodePairLambda.invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    ShowEpisodePairLambda showEpisodePairLambda2 = new ShowEpisodePairLambda(3, 1, (kotlin.coroutines.Continuation) obj3);
                    showEpisodePairLambda2.show = (Show) obj;
                    showEpisodePairLambda2.part = (CUPart) obj2;
                    return showEpisodePairLambda2.invokeSuspend(Unit.INSTANCE);
                }
            case 2:
                {
                    ShowEpisodePairLambda showEpisodePairLambda3 = new ShowEpisodePairLambda(3, 2, (kotlin.coroutines.Continuation) obj3);
                    showEpisodePairLambda3.show = (Show) obj;
                    showEpisodePairLambda3.part = (CUPart) obj2;
                    return showEpisodePairLambda3.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    // Here the roles swap: the first argument is the CUPart and the second is the
                    // Show. For example, invoke(part, show, c) returns (part, show).
                    ShowEpisodePairLambda showEpisodePairLambda4 = new ShowEpisodePairLambda(3, 3, (kotlin.coroutines.Continuation) obj3);
                    showEpisodePairLambda4.part = (CUPart) obj;
                    showEpisodePairLambda4.show = (Show) obj2;
                    return showEpisodePairLambda4.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    // The pair is returned directly, so this body never returns the suspended
                    // marker.
                    return new Pair<>(this.show, this.part);
                }
            case 1:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    return new Pair<>(this.show, this.part);
                }
            case 2:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    return new Pair<>(this.show, this.part);
                }
            default:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    return new Pair<>(this.part, this.show);
                }
        }
    }
}
