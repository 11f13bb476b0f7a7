/*
 * Showtime subtype whose repository is one DefaultRepository created with the holder.
 */
package app.dispatch3;

import data.BaseRepository;
import data.DefaultRepository;

public final class InteractionSourceHolder extends Showtime {
    public final DefaultRepository interactionSource = new DefaultRepository();

    @Override
    public final BaseRepository getRepository() {
        return interactionSource;
    }
}
