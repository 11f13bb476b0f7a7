/*
 * Returns one of four PlayerFragment flow sources for a fixed fragment, chosen by index: 0 is the
 * playing episode, 1 the playback state, 2 the episodes, and any other value the seek position.
 */
package app.media.player;

import kotlin.jvm.functions.Function0;

public final class StateValueGetter implements Function0 {
    public final int index;
    public final PlayerFragment source;

    public StateValueGetter(PlayerFragment source, int index) {
        this.index = index;
        this.source = source;
    }


    @Override
    public final Object invoke() {
        Object value;
        // The static getter runs on every invoke, so nothing is cached at construction.
        switch (index) {
        case 0:
            value = PlayerFragment.getPlayingEpisodeFlowSource(this.source);
            break;
        case 1:
            value = PlayerFragment.getPlaybackStateFlowSource(this.source);
            break;
        case 2:
            value = PlayerFragment.getEpisodesFlowSource(this.source);
            break;
        default:
            value = PlayerFragment.getSeekPositionFlowSource(this.source);
        }

        return value;
    }
}
