/*
 * Runs as a suspendable state machine that fetches a master config through the view model's
 * repository and reports the outcome on its eventChannel. label holds the step to resume at: 0
 * starts the fetch, 1 resumes with the fetch result, 2 resumes after the success event was sent,
 * and 3 to 5 resume after a failure event and simply finish. Every failure path first hands
 * calendarDeleteEvents an empty list. Success sends the config and then passes on the user's
 * calendar delete list, which may be null.
 */
package app.master;

import Pl.uG.UBzHSytKWlpAEC;

import com.melvelio.aravali.master.data.MasterConfig;
import com.melvelio.aravali.master.data.MasterViewModel$Event$MasterConfigFailure;
import com.melvelio.aravali.master.data.MasterViewModel$Event$MasterConfigSuccess;
import com.melvelio.aravali.model.response.UserResponse;
import com.melvelio.aravali.network.RequestResult$Success;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import requests.NetworkErrorResult;
import requests.RequestOutcome;

public final class FetchMasterConfigCoroutine extends mn.i_2 implements Function2 {
    public final String $eventId;
    /**
     * L$0 and L$1 keep the view model and config across the one suspension that needs them, label
     * 2; the other steps clear them or never set them.
     */
    public HomeViewModel L$0;
    public MasterConfig L$1;
    public int label;
    public final HomeViewModel this$0;

    public FetchMasterConfigCoroutine(HomeViewModel homeViewModel, String str, kn.c_2 continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
        this.$eventId = str;
    }

    @Override
    public final kn.c_2 create(Object obj, kn.c_2 continuation) {
        // Each start gets a fresh instance, so label begins at 0 and no saved state carries over.
        return new FetchMasterConfigCoroutine(this.this$0, this.$eventId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchMasterConfigCoroutine) create((En.E_2) scope, (kn.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ln.a_2 suspended = ln.a_2.COROUTINE_SUSPENDED;
        int state = this.label;
        HomeViewModel viewModel = this.this$0;
        List deleteEventsFromCalendar = null;
        MasterConfig masterConfig;
        // label records the step to resume at
        received: {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        // Any label outside the steps this machine sets ends in an
                        // IllegalStateException.
                        if (state != 3 && state != 4 && state != 5) {
                            throw new IllegalStateException(UBzHSytKWlpAEC.rHUDfCTKmtj);
                        }
                        c8.d_2.t(obj);
                        return Unit.INSTANCE;
                    }
                    // Label 2 restores the view model and config saved before the success event
                    // was sent, then jumps past the send to the calendar step.
                    masterConfig = this.L$1;
                    viewModel = this.L$0;
                    c8.d_2.t(obj);
                    break received;
                }
                // Label 1: obj is now the fetch result, handled by the same code as a fetch that
                // returned without suspending.
                c8.d_2.t(obj);
            } else {
                c8.d_2.t(obj);
                // label is set before the call so that a resume after suspension lands in the
                // label 1 branch.
                this.label = 1;
                String eventId = this.$eventId;
                obj = viewModel.repository.fetchMasterConfig(eventId, this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            RequestOutcome result = (RequestOutcome) obj;
            boolean isSuccess = result instanceof RequestResult$Success;
            Hn.H0_2 calendarDeleteEvents = viewModel.calendarDeleteEvents;
            Gn.B_2 eventChannel = viewModel.eventChannel;
            if (!isSuccess) {
                // A NetworkErrorResult sends a failure event built with true; any other
                // non-success result sends one built with false.
                if (result instanceof NetworkErrorResult) {
                    calendarDeleteEvents.m(kotlin.collections.EmptyList.INSTANCE);
                    MasterViewModel$Event$MasterConfigFailure message = new MasterViewModel$Event$MasterConfigFailure(true);
                    this.label = 4;
                    if (eventChannel.i(message, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                calendarDeleteEvents.m(kotlin.collections.EmptyList.INSTANCE);
                MasterViewModel$Event$MasterConfigFailure message = new MasterViewModel$Event$MasterConfigFailure(false,
                        1, null);
                this.label = 5;
                if (eventChannel.i(message, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            masterConfig = (MasterConfig) ((RequestResult$Success) result).getData();
            // A success with no data counts as a failure. L$0 and L$1 are nulled because nothing
            // is needed after label 3.
            if (masterConfig == null) {
                calendarDeleteEvents.m(kotlin.collections.EmptyList.INSTANCE);
                MasterViewModel$Event$MasterConfigFailure message = new MasterViewModel$Event$MasterConfigFailure(false,
                        1, null);
                this.L$0 = null;
                this.L$1 = null;
                this.label = 3;
                if (eventChannel.i(message, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            MasterViewModel$Event$MasterConfigSuccess message2 = new MasterViewModel$Event$MasterConfigSuccess(masterConfig);
            // Saved before the send because after a suspension the locals are gone, and label 2
            // reads these back.
            this.L$0 = viewModel;
            this.L$1 = masterConfig;
            this.label = 2;
            if (eventChannel.i(message2, this) == suspended) {
                return suspended;
            }
        }
        // masterConfig is never null here because the null case returned above. A missing user
        // response passes null on, not an empty list.
        UserResponse userResponse = masterConfig.getUserResponse();
        if (userResponse != null) {
            deleteEventsFromCalendar = userResponse.getDeleteEventsFromCalendar();
        }
        viewModel.calendarDeleteEvents.m(deleteEventsFromCalendar);
        xo.b tree = xo.d_2.a;
        tree.m("calendar");
        tree.d("del eventId " + deleteEventsFromCalendar);
        return Unit.INSTANCE;
    }
}
