/*
 * Handles one leaderboard event inside a coroutine by dispatching on its runtime type to a
 * fragment update or a navigation to a profile. invoke builds a fresh instance through create,
 * stores the event in it, then runs invokeSuspend on that copy, so each event gets its own
 * instance while all copies share the same fragment. The body never suspends and returns Unit
 * whenever it completes.
 */
package com.melvelio.aravali.gamification.views.fragments;

import com.melvelio.aravali.gamification.model.LeagueLeaderboardResponse;
import com.melvelio.aravali.gamification.model.Rank;
import com.melvelio.aravali.gamification.viewmodels.LeagueLeaderboardViewModel$Event$LeagueLeaderboard;
import com.melvelio.aravali.gamification.viewmodels.LeagueLeaderboardViewModel$Event$OpenRank;

import events.LeagueLeaderboardError;
import events.LeagueLeaderboardEvent;
import events.LeagueLeaderboardNetworkError;
import events.LeagueLeaderboardZeroCase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import navigation.NavigationExtensions;

public final class LeagueLeaderboardEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled in by create before invokeSuspend reads it; an instance made by the constructor alone
     * holds null here.
     */
    public Object event;
    public final LeagueLeaderboardFragment fragment;

    public LeagueLeaderboardEventHandler(LeagueLeaderboardFragment leagueLeaderboardFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = leagueLeaderboardFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        LeagueLeaderboardEventHandler leagueLeaderboardEventHandler = new LeagueLeaderboardEventHandler(this.fragment, continuation);
        leagueLeaderboardEventHandler.event = obj;
        return leagueLeaderboardEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A non-null argument that is not a LeagueLeaderboardEvent fails this cast with
        // ClassCastException.
        return ((LeagueLeaderboardEventHandler) create((LeagueLeaderboardEvent) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Integer id;
        int userId;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is rethrown here, before any event is examined.
        ResultKt.throwOnFailure(obj);
        LeagueLeaderboardEvent event = (LeagueLeaderboardEvent) this.event;
        if (event instanceof LeagueLeaderboardViewModel$Event$LeagueLeaderboard) {
            LeagueLeaderboardResponse response = ((LeagueLeaderboardViewModel$Event$LeagueLeaderboard) event).getResponse();
            // A leaderboard event whose response is null leaves the fragment unchanged.
            if (response != null) {
                this.fragment.setGameLeaderboardData(response);
            }
        } else if (event instanceof LeagueLeaderboardViewModel$Event$OpenRank) {
            Rank rank = ((LeagueLeaderboardViewModel$Event$OpenRank) event).getRank();
            // A missing rank and a rank with a null id both map to user id 0, so navigation still
            // happens; e.g. a rank whose id is null yields LeagueLeaderboardToProfileAction(0).
            if (rank != null && (id = rank.getId()) != null) {
                userId = id;
            } else {
                userId = 0;
            }
            NavigationExtensions.navigate(this.fragment, new LeagueLeaderboardToProfileAction(userId));
        } else if (event instanceof LeagueLeaderboardZeroCase) {
            this.fragment.showZeroCase();
        } else if (event instanceof LeagueLeaderboardNetworkError) {
            this.fragment.showNetworkErrorState();
        } else if (event instanceof LeagueLeaderboardError) {
            this.fragment.showErrorState();
        }
        // An event matching none of the five checked types, including null, is ignored and Unit is
        // still returned.
        return Unit.INSTANCE;
    }
}
