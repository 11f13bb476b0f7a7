/*
 * UI content for the episode list fragment, chosen by mode. Any nonzero mode wraps a mode-0
 * instance in AppTheme. Mode 0 keeps the fragment's uiState flow and a ShowEpisodeListAction in
 * the composer. It passes the flow through v4.h_2.a, then hands the view model, the result and the
 * action to com.bumptech.glide.d_2.c.
 */
package com.melvelio.aravali.show.ui.fragments;

import com.melvelio.aravali.show.ui.viewmodels.ShowEpisodesViewModelV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

public final class ShowPageComposable implements Function2 {
    /**
     * When mode is 0, the list body is built. Any other value wraps a new mode-0 instance for the
     * same fragment.
     */
    public final int mode;
    public final ShowEpisodeListFragment fragmentHolder;

    public ShowPageComposable(ShowEpisodeListFragment showEpisodeListFragment, int mode) {
        this.mode = mode;
        this.fragmentHolder = showEpisodeListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowEpisodeListFragment showEpisodeListFragment = this.fragmentHolder;
        switch (this.mode) {
            case 0:
                {
                    f0.m_2 composerScope = (f0.m_2) obj;
                    f0.q_2 composer;
                    // When the low two bits of the second argument equal 2 (for example 6 & 3 = 2)
                    // and E() returns true, only R() is called. Any other value, such as 3 & 3 =
                    // 3, goes to the else branch.
                    if ((((Number) obj2).intValue() & 3) == 2 && (composer = (f0.q_2) composerScope).E()) {
                        composer.R();
                    } else {
                        f0.q_2 composerImpl = (f0.q_2) composerScope;
                        composerImpl.X(-1801828398);
                        Object cached = composerImpl.N();
                        f0.U_2 empty = f0.l_2.a;
                        // The value from N() is compared with f0.l_2.a. Only on a match is uiState
                        // fetched and handed to h0. Otherwise the value N() returned is used as
                        // is.
                        if (cached == empty) {
                            cached = showEpisodeListFragment.getShowEpisodeViewModel().uiState;
                            composerImpl.h0(cached);
                        }
                        Hn.j_2 stateFlow = (Hn.j_2) cached;
                        composerImpl.r(false);
                        v4.c_2 state = v4.h_2.a(stateFlow, Mn.e_2.c, composerImpl, 0);
                        ShowEpisodesViewModelV2 viewModel = showEpisodeListFragment.getShowEpisodeViewModel();
                        composerImpl.X(-1801817773);
                        Object cachedAction = composerImpl.N();
                        // Same pattern for the action: a ShowEpisodeListAction with mode 1 is
                        // built only when N() returns f0.l_2.a.
                        if (cachedAction == empty) {
                            cachedAction = new ShowEpisodeListAction(showEpisodeListFragment, 1);
                            composerImpl.h0(cachedAction);
                        }
                        Function1 action = (Function1) cachedAction;
                        composerImpl.r(false);
                        com.bumptech.glide.d_2.c(viewModel, state, action, composerImpl, 448);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    f0.m_2 composerScope2 = (f0.m_2) obj;
                    f0.q_2 composer2;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (f0.q_2) composerScope2).E()) {
                        composer2.R();
                    } else {
                        // Builds a mode-0 instance for the same fragment, passes it through n0.b.d
                        // with a fixed key, and renders the result inside AppTheme.
                        AppThemeKt.AppTheme(n0.b.d(675902249, new ShowPageComposable(showEpisodeListFragment, 0), composerScope2), composerScope2, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
