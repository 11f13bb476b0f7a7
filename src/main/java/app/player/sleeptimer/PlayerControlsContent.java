/*
 * A two-argument composable callback that calls one of two LinearCodeWriter composables again with
 * arguments captured at construction, chosen by kind. The first constructor sets kind 0 and
 * captures a PlayerUiState, a width, a Function0 and an action callback for PlaybackSpeedSheet.
 * The second sets kind 1 and captures a width, ShowPageUiState, ShowDetailsUiState and a callback
 * for ShowPageContent. The shared Object fields $state and $content hold different types for each
 * kind, so the casts in invoke rely on kind matching the constructor that was used.
 */
package app.player.sleeptimer;

import app.util.LinearCodeWriter;

import com.melvelio.aravali.playerMedia3.ui.viewmodels.PlayerUiState;
import com.melvelio.aravali.showV2.ui.model.ShowDetailsUiState;
import com.melvelio.aravali.showV2.ui.model.ShowPageUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerControlsContent implements Function2 {
    /**
     * 0 selects PlaybackSpeedSheet and any other value selects ShowPageContent. Only the
     * constructors set it.
     */
    public final int kind;
    public final int $changed;
    public final Object $content;
    public final Function1 $onAction;
    public final Object $state;
    public final float $width;

    public PlayerControlsContent(PlayerUiState playerUiState, float f, Function0 function0, Function1 function1, int i) {
        this.kind = 0;
        this.$state = playerUiState;
        this.$width = f;
        this.$content = function0;
        this.$onAction = function1;
        this.$changed = i;
    }

    public PlayerControlsContent(float f, ShowPageUiState showPageUiState, ShowDetailsUiState showDetailsUiState, Function1 function1, int i) {
        this.kind = 1;
        this.$width = f;
        this.$state = showPageUiState;
        this.$content = showDetailsUiState;
        this.$onAction = function1;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                composeruntime.ComposerScope composerScope = (composeruntime.ComposerScope) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 into the captured flags sets their lowest bit before updateChanged
                // recomputes them. For example, captured 6 becomes 7.
                int changedFlags = composeruntime.ComposerEffects.updateChanged(this.$changed | 1);
                float f = this.$width;
                LinearCodeWriter.PlaybackSpeedSheet((PlayerUiState) this.$state, f, (Function0) this.$content, this.$onAction, composerScope, changedFlags);
                return Unit.INSTANCE;
            default:
                // Both constructors set kind to 0 or 1, so this branch is only reached for kind 1.
                composeruntime.ComposerScope composerScope2 = (composeruntime.ComposerScope) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = composeruntime.ComposerEffects.updateChanged(this.$changed | 1);
                float f2 = this.$width;
                LinearCodeWriter.ShowPageContent(f2, (ShowPageUiState) this.$state, (ShowDetailsUiState) this.$content, this.$onAction, composerScope2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
