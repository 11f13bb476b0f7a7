/*
 * Opens the coin sheet for a show when an unlock-by-coins event arrives. Each run reads the show
 * id from the stored event, calls AppDataManager.onUnlockFlowStarted, then shows a
 * CoinsBottomSheet for that id in the fragment's child fragment manager. With a null id, nothing
 * is recorded and no sheet appears. It holds only the event and fragment, and returns Unit.
 */
package com.melvelio.aravali.show.ui.fragments;

import com.melvelio.aravali.coins.ui.fragments.CoinsBottomSheet;
import com.melvelio.aravali.coins.ui.fragments.CoinsBottomSheetCompanion;
import com.melvelio.aravali.show.ui.viewmodels.ShowPageViewModel$Event$UnlockShowByCoinsTrigger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import data.AppDataManager;
import ui.UiEvent;

public final class UnlockShowByCoinsCoroutine extends mn.i_2 implements Function2 {
    public final UiEvent unlockEvent;
    public final ShowPageFragment fragment;

    public UnlockShowByCoinsCoroutine(ShowPageFragment showPageFragment, UiEvent event, kn.c_2 continuation) {
        super(2, continuation);
        this.unlockEvent = event;
        this.fragment = showPageFragment;
    }

    @Override
    public final kn.c_2 create(Object value, kn.c_2 continuation) {
        // create reuses the same event and fragment, so every run acts on that event; the receiver
        // is dropped.
        return new UnlockShowByCoinsCoroutine(this.fragment, this.unlockEvent, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The receiver cast only checks its type; a mismatch throws ClassCastException.
        return ((UnlockShowByCoinsCoroutine) create((En.E_2) receiver, (kn.c_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ln.a_2 coroutineSingletons = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(result);
        // unlockEvent is typed as UiEvent and cast here, so any other event subtype throws
        // ClassCastException.
        Number id = ((ShowPageViewModel$Event$UnlockShowByCoinsTrigger) this.unlockEvent).getShow().getId();
        if (id != null) {
            int intValue = id.intValue();
            AppDataManager appDataManager = AppDataManager.INSTANCE;
            // Called before the sheet is built, so the flow start is recorded even if showing the
            // sheet fails.
            AppDataManager.onUnlockFlowStarted();
            CoinsBottomSheet.Companion.getClass();
            // The sheet is added to the child fragment manager, so it belongs to this fragment
            // rather than the activity.
            CoinsBottomSheetCompanion.newInstance(intValue, false)
                    .show(this.fragment.getChildFragmentManager(), CoinsBottomSheet.TAG);
        }
        return Unit.INSTANCE;
    }
}
