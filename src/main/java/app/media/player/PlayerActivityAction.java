/*
 * Wraps one of four static PlayerActivity entry points as a no-argument function, fixed at
 * construction by an index, so a single class can serve as several callbacks.
 */
package app.media.player;

import com.melvelio.aravali.playerMedia3.ui.PlayerActivity;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the activity's actions chosen by index
public final class PlayerActivityAction implements Function0 {
    public final int index;
    public final PlayerActivity activity;

    public PlayerActivityAction(PlayerActivity playerActivity, int i) {
        this.index = i;
        this.activity = playerActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return PlayerActivity.runFirstAction(this.activity);
            case 1:
                return PlayerActivity.runSecondAction(this.activity);
            case 2:
                return PlayerActivity.runThirdAction(this.activity);
            // Any index other than 0, 1 or 2, negatives included, runs the default action.
            default:
                return PlayerActivity.runDefaultAction(this.activity);
        }
    }
}
