/*
 * Handles each ListeningStatsEvent for the goals leaderboard screen by updating the
 * GoalsLeaderboardFragment it holds. invoke makes a fresh instance through create, which stores
 * the event in L$0, and then runs invokeSuspend on it. invokeSuspend branches on the event's
 * runtime type. A leaderboard success sets up the views and updates the list's paging flags. An
 * open-user event opens a profile, an error shows the error view, and a reload resets paging. Any
 * other event type is ignored, and every path returns Unit.
 */
package com.melvelio.aravali.profile.ui.fragments;

import com.melvelio.aravali.model.User;
import com.melvelio.aravali.profile.ui.viewmodels.ListeningStatsViewModel$Event$LeaderboardApiSuccess;
import com.melvelio.aravali.profile.ui.viewmodels.ListeningStatsViewModel$Event$OpenUser;
import com.melvelio.aravali.views.widgets.EndlessRecyclerView;

import databinding.FragmentGoalsLeaderboardBinding;
import uievents.ListeningStatsErrorEvent;
import uievents.ListeningStatsEvent;
import uievents.ListeningStatsReloadEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeaderboardEventCollector extends mn.i_2 implements Function2 {
    /**
     * Holds the event passed to create; invokeSuspend reads and casts it, so it must be set before
     * invokeSuspend runs.
     */
    public Object L$0;
    public final GoalsLeaderboardFragment this$0;

    public LeaderboardEventCollector(GoalsLeaderboardFragment fragment, kn.c_2 continuation) {
        super(2, continuation);
        this.this$0 = fragment;
    }

    @Override
    public final kn.c_2 create(Object obj, kn.c_2 continuation) {
        // The new instance shares the same fragment but takes the given continuation, so one
        // collector object can serve many events.
        LeaderboardEventCollector leaderboardEventCollector = new LeaderboardEventCollector(this.this$0, continuation);
        leaderboardEventCollector.L$0 = obj;
        return leaderboardEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LeaderboardEventCollector) create((ListeningStatsEvent) obj, (kn.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ln.a_2 coroutineSuspended = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(obj);
        ListeningStatsEvent event = (ListeningStatsEvent) this.L$0;
        if (event instanceof ListeningStatsViewModel$Event$LeaderboardApiSuccess) {
            ListeningStatsViewModel$Event$LeaderboardApiSuccess listeningStatsViewModel$Event$LeaderboardApiSuccess = (ListeningStatsViewModel$Event$LeaderboardApiSuccess) event;
            // Only page 1 rebuilds the views from the response; later pages just update the paging
            // flags below.
            if (listeningStatsViewModel$Event$LeaderboardApiSuccess.getPageNo() == 1) {
                this.this$0.setViews(listeningStatsViewModel$Event$LeaderboardApiSuccess.getResponse());
            }
            FragmentGoalsLeaderboardBinding access$getMBinding = this.this$0.getMBinding();
            if (access$getMBinding != null) {
                // Clearing isLoading lets the list ask for the next page; when the binding is null
                // the flags are left untouched.
                access$getMBinding.rvLeaderboard.isLoading = false;
                // Once the view model reports no more pages, the list is marked as on its last
                // page so it stops requesting more.
                if (!this.this$0.getVm().hasMorePages) {
                    access$getMBinding.rvLeaderboard.setLastPage();
                }
            }
        } else if (event instanceof ListeningStatsViewModel$Event$OpenUser) {
            User user = ((ListeningStatsViewModel$Event$OpenUser) event).getUser();
            GoalsLeaderboardFragment goalsLeaderboardFragment = this.this$0;
            // A missing user still opens a profile, with a null id.
            goalsLeaderboardFragment.openUserProfile(user != null ? user.getId() : null);
        } else if (event instanceof ListeningStatsErrorEvent) {
            this.this$0.showErrorView();
        } else if (event instanceof ListeningStatsReloadEvent) {
            FragmentGoalsLeaderboardBinding access$getMBinding2 = this.this$0.getMBinding();
            EndlessRecyclerView endlessRecyclerView;
            // Skips the reset when either the binding or its list is null.
            if (!(access$getMBinding2 == null || (endlessRecyclerView = access$getMBinding2.rvLeaderboard) == null)) {
                // Puts the list back at page 1, not on its last page and already loading, so
                // paging starts over for the reload.
                endlessRecyclerView.isLoading = true;
                endlessRecyclerView.lastPage = false;
                endlessRecyclerView.startPage = 1;
            }
        }
        return Unit.INSTANCE;
    }
}
