/*
 * Keeps the show page's playing state in step with the loaded episodes. Each run reads the current
 * episodesForShowState value from the fragment's ShowPageViewModel and, when a response is
 * present, passes its show to updatePlayingState. It holds no state beyond the fragment and always
 * returns Unit.
 */
package com.melvelio.aravali.show.ui.fragments;

import com.melvelio.aravali.model.CUPart;
import com.melvelio.aravali.model.response.EpisodesForShowResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowPageEpisodesCoroutine extends mn.i_2 implements Function2 {
    public final ShowPageFragment fragment;

    public ShowPageEpisodesCoroutine(ShowPageFragment showPageFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = showPageFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The fragment is carried over, but value is dropped, so the CUPart given to invoke is
        // cast and never read.
        return new ShowPageEpisodesCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The cast throws ClassCastException for a non-null receiver that is not a CUPart.
        return ((ShowPageEpisodesCoroutine) create((CUPart) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        c8.d_2.t(result);
        EpisodesForShowResponse value = (EpisodesForShowResponse) this.fragment.getShowPageViewModel().episodesForShowState.getValue();
        // A null value means no response is loaded yet, and the playing state is left unchanged.
        if (value != null) {
            this.fragment.updatePlayingState(value.getShow());
        }
        return Unit.INSTANCE;
    }
}
