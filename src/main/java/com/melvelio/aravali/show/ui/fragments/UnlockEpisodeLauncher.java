/*
 * Forwards an unlock-episode screen event to the episode list fragment. It passes on the event's
 * show, its clicked episode and the forceUnlock flag captured when the object was built.
 */
package com.melvelio.aravali.show.ui.fragments;

import com.melvelio.aravali.model.CUPart;
import com.melvelio.aravali.model.Show;
import com.melvelio.aravali.showV2.ui.model.EpisodeScreenEvent$UnlockEpisode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnlockEpisodeLauncher extends mn.i_2 implements Function2 {
    public final EpisodeScreenEvent$UnlockEpisode episode;
    public final ShowEpisodeListFragment fragment;
    /**
     * Passed unchanged to unlockEpisode and copied into every instance that create builds.
     */
    public final boolean forceUnlock;

    public UnlockEpisodeLauncher(EpisodeScreenEvent$UnlockEpisode episodeScreenEvent$UnlockEpisode, ShowEpisodeListFragment showEpisodeListFragment, boolean forceUnlock, kn.c_2 continuation) {
        super(2, continuation);
        this.episode = episodeScreenEvent$UnlockEpisode;
        this.fragment = showEpisodeListFragment;
        this.forceUnlock = forceUnlock;
    }

    @Override
    public final kn.c_2 create(Object obj, kn.c_2 continuation) {
        // Each copy keeps the same event, fragment and flag. The first argument to create is
        // ignored.
        return new UnlockEpisodeLauncher(this.episode, this.fragment, this.forceUnlock, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnlockEpisodeLauncher) create((En.E_2) obj, (kn.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ln.a_2 coroutineSingletons = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(obj);
        EpisodeScreenEvent$UnlockEpisode episodeScreenEvent$UnlockEpisode = this.episode;
        Show show = episodeScreenEvent$UnlockEpisode.getShow();
        // Without a show, the event is dropped and nothing is unlocked. The clicked episode is
        // passed on without a null check.
        if (show != null) {
            CUPart clickedEpisode = episodeScreenEvent$UnlockEpisode.getClickedEpisode();
            this.fragment.unlockEpisode(show, clickedEpisode, this.forceUnlock);
        }
        return Unit.INSTANCE;
    }
}
