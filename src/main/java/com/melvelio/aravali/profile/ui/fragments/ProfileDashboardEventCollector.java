/*
 * Handles each ProfileDashboardEvent for ProfileDashboardFragment. invoke makes a fresh instance
 * through create, which stores the event in L$0, and then runs invokeSuspend, which branches on
 * the event's runtime type. A dashboard success sets up the views from its response. A
 * points-claimed success hands the event to a PageInfoCreator and queues a UI update. A state
 * event and a daily-streak success each queue their own UI update through the fragment's ui
 * method. Other events are ignored.
 */
package com.melvelio.aravali.profile.ui.fragments;

import com.melvelio.aravali.profile.ui.viewmodels.ProfileDashboardViewModel$Event$DailyStreakSuccess;
import com.melvelio.aravali.profile.ui.viewmodels.ProfileDashboardViewModel$Event$DashboardApiSuccess;
import com.melvelio.aravali.profile.ui.viewmodels.ProfileDashboardViewModel$Event$PointsClaimedSuccess;

import callbacks.UiCallbackDispatcher;
import uievents.ProfileDashboardEvent;
import uievents.ProfileDashboardStateEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileDashboardEventCollector extends mn.i_2 implements Function2 {
    /**
     * Holds the event passed to create; invokeSuspend must not run until this has been set.
     */
    public Object L$0;
    public final ProfileDashboardFragment this$0;

    public ProfileDashboardEventCollector(ProfileDashboardFragment profileDashboardFragment, kn.c_2 continuation) {
        super(2, continuation);
        this.this$0 = profileDashboardFragment;
    }

    @Override
    public final kn.c_2 create(Object obj, kn.c_2 continuation) {
        ProfileDashboardEventCollector profileDashboardEventCollector = new ProfileDashboardEventCollector(this.this$0, continuation);
        profileDashboardEventCollector.L$0 = obj;
        return profileDashboardEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileDashboardEventCollector) create((ProfileDashboardEvent) obj, (kn.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ln.a_2 coroutineSuspended = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(obj);
        ProfileDashboardEvent event = (ProfileDashboardEvent) this.L$0;
        if (event instanceof ProfileDashboardViewModel$Event$DashboardApiSuccess) {
            this.this$0.setupViews(((ProfileDashboardViewModel$Event$DashboardApiSuccess) event).getResponse());
        } else if (event instanceof ProfileDashboardViewModel$Event$PointsClaimedSuccess) {
            Mn.f_2 dispatcher = En.Q_2.a;
            // Passes a PageInfoCreator for this fragment and event to En.n.p, along with a value
            // built by En.n.b, and then queues the variant-0 UI update.
            En.n.p(En.n.b(Mn.e_2.c), null, null, new PageInfoCreator(this.this$0, event, null), 3);
            this.this$0.ui(new MoreLikeThisInfoCreator(this.this$0, 0));
        } else if (event instanceof ProfileDashboardStateEvent) {
            // Uses variant 1 of the same creator class that the points-claimed branch uses with 0.
            this.this$0.ui(new MoreLikeThisInfoCreator(this.this$0, 1));
        } else if (event instanceof ProfileDashboardViewModel$Event$DailyStreakSuccess) {
            // Passes 22 as the selector, together with the event and the fragment.
            this.this$0.ui(new UiCallbackDispatcher(22, event, this.this$0));
        }
        return Unit.INSTANCE;
    }
}
