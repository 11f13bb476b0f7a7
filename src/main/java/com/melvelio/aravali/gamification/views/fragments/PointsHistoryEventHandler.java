/*
 * Handles one points-history event in a coroutine, updating the fragment's screen state or its
 * paged list according to the event's runtime type. invoke creates a new instance holding the
 * event through create and runs invokeSuspend on it, and the body never suspends. An event of none
 * of the four handled types raises UnmatchedBranchException instead of passing silently.
 */
package com.melvelio.aravali.gamification.views.fragments;

import com.melvelio.aravali.gamification.viewmodels.PointsHistoryViewModel$Event$LoadMore;
import com.melvelio.aravali.views.widgets.EndlessRecyclerView;

import show.databinding.PointsBinding;

import errors.UnmatchedBranchException;

import events.PointsHistoryError;
import events.PointsHistoryEvent;
import events.PointsHistoryNetworkError;
import events.PointsHistoryZeroCase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PointsHistoryEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final PointsHistoryFragment fragment;

    public PointsHistoryEventHandler(PointsHistoryFragment pointsHistoryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = pointsHistoryFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        PointsHistoryEventHandler pointsHistoryEventHandler = new PointsHistoryEventHandler(this.fragment, continuation);
        pointsHistoryEventHandler.event = obj;
        return pointsHistoryEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PointsHistoryEventHandler) create((PointsHistoryEvent) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        EndlessRecyclerView endlessRecyclerView;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PointsHistoryEvent event = (PointsHistoryEvent) this.event;
        if (event instanceof PointsHistoryZeroCase) {
            this.fragment.showZeroCase();
        } else if (event instanceof PointsHistoryViewModel$Event$LoadMore) {
            // When no more pages exist, the list is marked as being on its last page so it stops
            // asking for more; a missing binding or list skips this step.
            if (!((PointsHistoryViewModel$Event$LoadMore) event).getHasMore()) {
                PointsBinding mBinding = this.fragment.getMBinding();
                if (mBinding != null && (endlessRecyclerView = mBinding.pointsRecyclerView) != null) {
                    endlessRecyclerView.setLastPage();
                }
            }
            // The loading flag is cleared whether or not more pages exist, so the list can load
            // again; the binding is read afresh here and a null binding simply skips the reset.
            PointsBinding mBinding2 = this.fragment.getMBinding();
            EndlessRecyclerView endlessRecyclerView2 = mBinding2 != null ? mBinding2.pointsRecyclerView : null;
            if (endlessRecyclerView2 != null) {
                endlessRecyclerView2.isLoading = false;
            }
        } else if (event instanceof PointsHistoryNetworkError) {
            this.fragment.showNetworkErrorState();
        } else {
            if (!(event instanceof PointsHistoryError)) {
                // Reached for any other event, including null, since null fails every instanceof
                // check above.
                throw new UnmatchedBranchException(0);
            }
            this.fragment.showErrorState();
        }
        return Unit.INSTANCE;
    }
}
