/*
 * Coroutine body that, on a MasterActivity, reveals the extra ribbon layout with a slide-up
 * animation when a play-locked episode part is reached. invoke builds a fresh instance through
 * create and runs invokeSuspend at once with Unit; the body has no suspension point, so it
 * finishes in that one call. It reads and writes two activity fields, the last episode id the
 * extra ribbon was shown for and an in-progress flag, and together these stop the same animation
 * from being started again.
 */
package com.melvelio.aravali.master.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.melvelio.aravali.R;
import com.melvelio.aravali.model.CUPart;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimateRibbon extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final MasterActivity activity;
    public final CUPart part;

    public AnimateRibbon(MasterActivity masterActivity, CUPart cuPart, Continuation continuation2) {
        super(2, continuation2);
        this.activity = masterActivity;
        this.part = cuPart;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new AnimateRibbon(activity, part, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((AnimateRibbon) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MasterActivity masterActivity = activity;
        // 0 is View.VISIBLE, so nothing happens unless the main ribbon is on screen and no ribbon
        // animation is already marked as running.
        if (masterActivity.getMBinding().ribbonLayout.getVisibility() == 0 && !masterActivity.isRibbonAnimationInProgress) {
            int lastShownId = masterActivity.mLastRibbonExtraShownOnEpisodeId;
            CUPart cuPart = part;
            Integer id = cuPart.getId();
            // A part with a null id always passes; otherwise it must differ from the last one
            // shown, e.g. with 42 stored, part 43 passes and part 42 is skipped.
            if (id == null || lastShownId != id.intValue()) {
                if (cuPart.isPlayLocked() && masterActivity.getMBinding().ribbonExtraLayout.getVisibility() != 0) {
                    Integer id2 = cuPart.getId();
                    // A null id is stored as 0, so a later part whose id is 0 will then be
                    // skipped.
                    masterActivity.mLastRibbonExtraShownOnEpisodeId = id2 != null ? id2.intValue() : 0;
                    masterActivity.isRibbonAnimationInProgress = true;
                    Animation animation = AnimationUtils.loadAnimation(masterActivity, R.anim.activity_slide_up);
                    animation.setAnimationListener(new MasterAnimationListener(masterActivity, 1));
                    // The extra layout is made visible before the animation starts on the ribbon
                    // layout, and the listener built with code 1 receives that animation's
                    // callbacks.
                    masterActivity.getMBinding().ribbonExtraLayout.setVisibility(0);
                    masterActivity.getMBinding().ribbonLayout.startAnimation(animation);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
