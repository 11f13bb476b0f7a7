/*
 * A two-argument composable callback that calls HomeViewModel.PlayerScreenOverlay again with the
 * modifier, UI state, CoinsQueue, sheet controller and two flags captured at construction. invoke
 * takes the composer scope from its first argument and recomputes the change flags from the
 * captured ones.
 */
package app.player.sleeptimer;

import com.melvelio.aravali.playerMedia3.ui.viewmodels.PlayerUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerScreenOverlayContent implements Function2 {
    public final int $changed;
    public final boolean $isExpanded;
    public final boolean $isVisible;
    public final modifier.UiModifier $modifier;
    public final material.SheetController $state;
    public final PlayerUiState $uiState;
    public final paging.CoinsQueue $viewModel;

    public PlayerScreenOverlayContent(modifier.UiModifier uiModifier, PlayerUiState playerUiState, paging.CoinsQueue coinsQueue, material.SheetController sheetController, boolean z, boolean z2, int i) {
        this.$modifier = uiModifier;
        this.$uiState = playerUiState;
        this.$viewModel = coinsQueue;
        this.$state = sheetController;
        this.$isExpanded = z;
        this.$isVisible = z2;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        composeruntime.ComposerScope composerScope = (composeruntime.ComposerScope) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the captured flags before updateChanged. For example, 4 becomes
        // 5.
        int i = this.$changed | 1;
        modifier.UiModifier modifierValue = this.$modifier;
        material.SheetController sheetController = this.$state;
        HomeViewModel.PlayerScreenOverlay(modifierValue, this.$uiState, this.$viewModel, sheetController, this.$isExpanded, this.$isVisible, composerScope, composeruntime.ComposerEffects.updateChanged(i));
        return Unit.INSTANCE;
    }
}
