/*
 * Opens the unlock-offer sheet for a show when the matching event arrives. Each run casts the
 * stored event and reads its show id. When the id is present, it calls
 * AppDataManager.onUnlockFlowStarted, builds an UnlockEpisodeBottomSheet from that id, a fixed
 * source label and the event's offer, registers a dialog-actions object, and shows the sheet in
 * the fragment's child fragment manager. A null id skips all of this. The event and fragment are
 * fixed at construction, and Unit is always returned.
 */
package com.melvelio.aravali.show.ui.fragments;

import com.melvelio.aravali.coins.ui.fragments.UnlockEpisodeBottomSheet;
import com.melvelio.aravali.coins.ui.fragments.UnlockEpisodeBottomSheetCompanion;
import com.melvelio.aravali.show.ui.viewmodels.ShowPageViewModel$Event$OpenShowUnlockOffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import data.AppDataManager;
import ui.UiEvent;

public final class OpenShowUnlockOfferCoroutine extends mn.i_2 implements Function2 {
    public final UiEvent unlockEvent;
    public final ShowPageFragment fragment;

    public OpenShowUnlockOfferCoroutine(ShowPageFragment showPageFragment, UiEvent event, kn.c_2 continuation) {
        super(2, continuation);
        this.unlockEvent = event;
        this.fragment = showPageFragment;
    }

    @Override
    public final kn.c_2 create(Object value, kn.c_2 continuation) {
        // The same event and fragment carry over; value is ignored.
        return new OpenShowUnlockOfferCoroutine(this.fragment, this.unlockEvent, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The receiver is cast and then dropped; a wrong type throws ClassCastException.
        return ((OpenShowUnlockOfferCoroutine) create((En.E_2) receiver, (kn.c_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ln.a_2 coroutineSingletons = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(result);
        // The stored UiEvent must be this subtype, or ClassCastException is thrown.
        ShowPageViewModel$Event$OpenShowUnlockOffer openShowUnlockOffer = (ShowPageViewModel$Event$OpenShowUnlockOffer) this.unlockEvent;
        Number showId = openShowUnlockOffer.getShowId();
        // With a null id, the flow start is not recorded and no sheet is shown.
        if (showId != null) {
            int intValue = showId.intValue();
            AppDataManager appDataManager = AppDataManager.INSTANCE;
            // Recorded before the sheet is created, so it is logged even if creation or display
            // throws.
            AppDataManager.onUnlockFlowStarted();
            UnlockEpisodeBottomSheet.Companion.getClass();
            // The id is narrowed with intValue; the third argument is passed as null.
            UnlockEpisodeBottomSheet sheet = UnlockEpisodeBottomSheetCompanion.newInstance("show_page_get_more_coins", intValue, null, openShowUnlockOffer.getOffer());
            // Registered before show is called, so it is in place from the sheet's first display.
            sheet.registerDialogActionsInterface(new com.google.gson.internal.e_2(this.fragment, 15));
            sheet.show(this.fragment.getChildFragmentManager(), UnlockEpisodeBottomSheet.TAG);
        }
        return Unit.INSTANCE;
    }
}
