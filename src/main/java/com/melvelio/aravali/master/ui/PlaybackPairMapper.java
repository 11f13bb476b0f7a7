/*
 * Three-argument coroutine body that pairs a value with an int, and kind decides which type the
 * value has. Kind 0 expects a PlaybackState, and any other kind a MoreLikeThisData. invoke makes a
 * fresh mapper with arity 3, copies the first argument into value and the second, read as a
 * Number, into intValue, then runs invokeSuspend. invokeSuspend returns a kotlin Pair of the
 * stored value and the boxed int without suspending.
 */
package com.melvelio.aravali.master.ui;

import com.melvelio.aravali.moreLikeThis.data.MoreLikeThisData;
import com.melvelio.aravali.playerMedia3.ui.models.PlaybackState;

import common.CursorUtils;
import continuation.Continuation2;

import kotlin.Pair;
import kotlin.Unit;

public final class PlaybackPairMapper extends coroutines.SuspendLambda implements functions.TriFunction {

    /**
     * Second element of the pair; set by invoke before invokeSuspend reads it.
     */
    public int intValue;
    /**
     * First element of the pair: a PlaybackState for kind 0, otherwise a MoreLikeThisData.
     */
    public Object value;
    /**
     * Chooses the branch in both invoke and invokeSuspend; any value other than 0 takes the
     * MoreLikeThisData branch, and invoke then builds the new mapper with kind 1.
     */
    public final int kind;

    public PlaybackPairMapper(int arity, int kind, Continuation2 continuation2) {
        super(arity, continuation2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0:
                Continuation2 continuation2 = (Continuation2) third;
                PlaybackPairMapper playbackPairMapper = new PlaybackPairMapper(3,0,continuation2);
                PlaybackState playbackState = (PlaybackState) first;
                // The second argument may be any Number; intValue truncates it, e.g. a Double 2.7
                // gives 2.
                int number = ((Number) second).intValue();
                playbackPairMapper.value = playbackState;
                playbackPairMapper.intValue = number;
                return playbackPairMapper.invokeSuspend(Unit.INSTANCE);
            default:
                Continuation2 otherContinuation = (Continuation2) third;
                PlaybackPairMapper otherMapper = new PlaybackPairMapper(3,1,otherContinuation);
                MoreLikeThisData moreLikeThisData = (MoreLikeThisData) first;
                int otherNumber = ((Number) second).intValue();
                otherMapper.value = moreLikeThisData;
                otherMapper.intValue = otherNumber;
                return otherMapper.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                CursorUtils.throwOnFailure(result);
                PlaybackState playbackState = (PlaybackState) this.value;
                int number = this.intValue;
                // Example: a state with the number 7 yields Pair(state, 7).
                return new Pair(playbackState, new Integer(number));
            default:
                intrinsics.CoroutineSingletons suspendedMarker = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                CursorUtils.throwOnFailure(result);
                MoreLikeThisData moreLikeThisData = (MoreLikeThisData) this.value;
                int otherNumber = this.intValue;
                return new Pair(moreLikeThisData, new Integer(otherNumber));
        }
    }
}
