/*
 * Renders an episode list for the show page fragment, chosen by mode. Any nonzero mode wraps a new
 * mode-0 instance, with the same list and fragment, in AppTheme. Mode 0 builds or reuses a
 * ShowPageAction with mode 3 for the fragment and passes it, together with the list, to
 * EpisodeListKt.EpisodeList.
 */
package com.melvelio.aravali.show.ui.fragments;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

public final class EpisodeListComposable implements Function2 {
    public final int mode;
    /**
     * Passed as is to EpisodeList and handed on to each wrapped instance.
     */
    public final List episodes;
    public final ShowPageFragment fragment;

    public EpisodeListComposable(List list, ShowPageFragment showPageFragment, int mode) {
        this.mode = mode;
        this.episodes = list;
        this.fragment = showPageFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowPageFragment showPageFragment = this.fragment;
        List list = this.episodes;
        switch (this.mode) {
            case 0:
                {
                    androidx.compose.runtime.Composer composerScope = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.Composer composer;
                    // With 2 & 3 = 2 and E() returning true, only R() runs. A value such as 3, or
                    // E() returning false, renders the list.
                    if ((((Number) obj2).intValue() & 3) == 2 && (composer = composerScope).getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.Composer composerImpl = composerScope;
                        composerImpl.startReplaceGroup(-1670351899);
                        boolean changed = composerImpl.changed(showPageFragment);
                        Object cached = composerImpl.rememberedValue();
                        // The action is rebuilt whenever h(showPageFragment) returns true, and
                        // also when N() returns f0.l_2.a. Otherwise the earlier action is used.
                        if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            cached = new ShowPageAction(showPageFragment, 3);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function1 action = (Function1) cached;
                        composerImpl.endReplaceGroup();
                        EpisodeListKt.EpisodeList(list, action, composerImpl, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composerScope2 = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.Composer composer2;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = composerScope2).getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The fixed key and the new mode-0 instance go through n0.b.d before being
                        // rendered inside AppTheme.
                        AppThemeKt.AppTheme(n0.b.d(-2083153914, new EpisodeListComposable(list, showPageFragment, 0), composerScope2), composerScope2, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
