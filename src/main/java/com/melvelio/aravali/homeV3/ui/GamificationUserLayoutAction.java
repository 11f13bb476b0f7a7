/*
 * Coroutine body that shows the gamification user layout on the home feed fragment, using a title,
 * show id, image URL, subtitle and login flag captured at construction. create copies every
 * captured value into a new instance with the given continuation and ignores the scope argument.
 * invokeSuspend calls the fragment only when the show flag is set, never suspends, and returns
 * Unit in both branches.
 */
package com.melvelio.aravali.homeV3.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GamificationUserLayoutAction extends SuspendLambda implements Function2 {
    public final boolean $showLayout;
    public final HomeFeedFragment fragment;
    public final String $title;
    public final long $showId;
    public final String $imageUrl;
    public final String $subtitle;
    public final boolean $isLoggedIn;

    public GamificationUserLayoutAction(boolean showLayout, HomeFeedFragment homeFeedFragment, String title, long showId, String imageUrl, String subtitle, boolean isLoggedIn, Continuation continuation) {
        super(2, continuation);
        this.$showLayout = showLayout;
        this.fragment = homeFeedFragment;
        this.$title = title;
        this.$showId = showId;
        this.$imageUrl = imageUrl;
        this.$subtitle = subtitle;
        this.$isLoggedIn = isLoggedIn;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new GamificationUserLayoutAction(this.$showLayout, this.fragment, this.$title, this.$showId, this.$imageUrl, this.$subtitle, this.$isLoggedIn, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CoroutineScope or null for this cast to pass, although
        // create never reads it.
        return ((GamificationUserLayoutAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // With showLayout false the body does nothing at all; the fragment is not asked to hide
        // the layout.
        if (this.$showLayout) {
            this.fragment.showGamificationUserLayout(this.$title, this.$showId, this.$imageUrl, this.$subtitle, this.$isLoggedIn);
        }
        return Unit.INSTANCE;
    }
}
