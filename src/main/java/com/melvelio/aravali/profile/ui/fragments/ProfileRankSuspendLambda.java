/*
 * Main-thread body launched by ProfileUpdateCollector with a Preferences snapshot. It reads rank
 * and points, treating missing keys as 0. It then either animates from the view model's previous
 * pair or writes the values straight into the text views. isAnimationRequired acts as a one-shot
 * flag: the first run that sees it set animates and clears it, and later runs only set text.
 */
package com.melvelio.aravali.profile.ui.fragments;

import android.widget.TextView;

import common.NumberUtilsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import databinding.FragmentProfileV3Binding;
import gamification.UserActivityStore;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;

// Shows the stored rank and points, animating them when an animation is pending.
public final class ProfileRankSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences $event;
    public final ProfileFragmentV3 this$0;

    public ProfileRankSuspendLambda(Preferences preferences, ProfileFragmentV3 profileFragmentV3, Continuation continuation2) {
        super(2, continuation2);
        this.$event = preferences;
        this.this$0 = profileFragmentV3;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ProfileRankSuspendLambda(this.$event, this.this$0, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((ProfileRankSuspendLambda) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Preferences.Key rankKey = UserActivityStore.RANK_KEY;
        Preferences values = this.$event;
        // Stored values are Int, as UserActivityStore writes them.
        Integer rankValue = (Integer) values.get(rankKey);
        int rank;
        if (rankValue != null) {
            rank = rankValue;
        } else {
            rank = 0;
        }
        Integer pointsValue = (Integer) values.get(UserActivityStore.POINTS_KEY);
        int points;
        if (pointsValue != null) {
            points = pointsValue;
        } else {
            points = 0;
        }
        ProfileFragmentV3 profileFragmentV3 = this.this$0;
        if (profileFragmentV3.isAnimationRequired) {
            // mPoints holds the previous pair, with rank first and points second. An animation
            // runs only when a value changed: rank 12 becoming 9 animates, while 9 staying 9 does
            // not.
            if (rank != ((Number) profileFragmentV3.getProfileFragmentViewModel().mPoints.first).intValue()) {
                profileFragmentV3.startRankAnimation(((Number) profileFragmentV3.getProfileFragmentViewModel().mPoints.first).intValue(), rank);
            }
            if (points != ((Number) profileFragmentV3.getProfileFragmentViewModel().mPoints.second).intValue()) {
                profileFragmentV3.updatePoints(((Number) profileFragmentV3.getProfileFragmentViewModel().mPoints.second).intValue(), points);
            }
            // The flag is cleared even when neither value changed, so later emissions take the
            // plain text path.
            profileFragmentV3.isAnimationRequired = false;
        } else {
            FragmentProfileV3Binding binding = profileFragmentV3.getBinding();
            // The binding can be null when the view is gone, and then both text updates do
            // nothing.
            if (binding != null) {
                TextView textView = binding.tvPoints;
                if (textView != null) {
                    // Points go through NumberUtilsKt.format, while rank is shown raw with a #
                    // prefix, so 7 becomes #7.
                    textView.setText(NumberUtilsKt.format(points));
                }
            }
            FragmentProfileV3Binding binding2 = profileFragmentV3.getBinding();
            if (binding2 != null) {
                TextView textView = binding2.tvRank;
                if (textView != null) {
                    textView.setText("#" + rank);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
