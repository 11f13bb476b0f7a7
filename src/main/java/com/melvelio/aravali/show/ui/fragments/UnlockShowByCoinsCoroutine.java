/*
 * Opens the coin sheet for a show when an unlock-by-coins event arrives. Each run reads the show
 * id from the stored event, calls AppDataManager.onUnlockFlowStarted, then shows a
 * CoinsBottomSheet for that id in the fragment's child fragment manager. With a null id, nothing
 * is recorded and no sheet appears. It holds only the event and fragment, and returns Unit.
 */
package com.melvelio.aravali.show.ui.fragments;

import com.melvelio.aravali.coins.ui.fragments.CoinsBottomSheet;
import com.melvelio.aravali.coins.ui.fragments.CoinsBottomSheetCompanion;
import com.melvelio.aravali.show.ui.viewmodels.ShowPageViewModel.Event.UnlockShowByCoinsTrigger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import appdata.AppDataManager;
import com.melvelio.aravali.show.ui.viewmodels.ShowPageViewModel;

public final class UnlockShowByCoinsCoroutine extends mn.i_2 implements Function2 {
    public final ShowPageViewModel.Event unlockEvent;
    public final ShowPageFragment fragment;

    public UnlockShowByCoinsCoroutine(ShowPageFragment showPageFragment, ShowPageViewModel.Event event, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.unlockEvent = event;
        this.fragment = showPageFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // create reuses the same event and fragment, so every run acts on that event; the receiver
        // is dropped.
        return new UnlockShowByCoinsCoroutine(this.fragment, this.unlockEvent, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The receiver cast only checks its type; a mismatch throws ClassCastException.
        return ((UnlockShowByCoinsCoroutine) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        c8.d_2.t(result);
        // unlockEvent is typed as ShowPageViewModel.Event and cast here, so any other event subtype throws
        // ClassCastException.
        Number id = ((UnlockShowByCoinsTrigger) this.unlockEvent).getShow().getId();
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
