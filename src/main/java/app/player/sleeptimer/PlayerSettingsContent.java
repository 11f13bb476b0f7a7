/*
 * A two-argument composable callback that calls either the settings sheet or the player screen
 * again with arguments captured when it was built. The constructor taking a List sets kind 0 for
 * MySpaceViewModel.SettingsSheet. The constructor taking a UiModifier sets kind 1 for
 * PlayerScreenComposables.PlayerScreen. Several Object and boolean fields are shared by both kinds
 * with different contents, so a field's name does not always describe what it holds, and the casts
 * in invoke depend on kind.
 */
package app.player.sleeptimer;

import com.melvelio.aravali.model.response.UserResponse;
import com.melvelio.aravali.playerMedia3.ui.viewmodels.PlayerUiState;

import app.banner.ui.PlayerHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerSettingsContent implements Function2 {
    public final int kind;
    public final int $changed;
    public final int $default;
    /**
     * Holds the third Function1 for kind 0 and a PlayerHolder for kind 1.
     */
    public final Object $callbacks;
    public final boolean $isEnabled;
    /**
     * For kind 1 this carries the constructor's second boolean from the end, which becomes
     * PlayerScreen's eighth argument.
     */
    public final boolean $isLoading;
    public final boolean $isVisible;
    /**
     * Holds the item List for kind 0 and the UiModifier for kind 1.
     */
    public final Object $items;
    public final Function0 $onClose;
    public final Function1 $onSelect;
    /**
     * Holds the second Function1 for kind 0 and the PlayerUiState for kind 1.
     */
    public final Object $playerState;
    /**
     * Holds SettingsData for kind 0 and the lifecycle value for kind 1.
     */
    public final Object $settings;

    public PlayerSettingsContent(modifier.UiModifier uiModifier, boolean z, androidx.lifecycle.q_2 lifecycleValue, PlayerUiState playerUiState, Function1 function1, PlayerHolder playerHolder, Function0 function0, boolean z2, boolean z3, int i, int i2) {
        this.kind = 1;
        this.$items = uiModifier;
        this.$isVisible = z;
        this.$settings = lifecycleValue;
        this.$playerState = playerUiState;
        this.$onSelect = function1;
        this.$callbacks = playerHolder;
        this.$onClose = function0;
        this.$isLoading = z2;
        this.$isEnabled = z3;
        this.$changed = i;
        this.$default = i2;
    }

    public PlayerSettingsContent(boolean z, boolean z2, List list, UserResponse.SettingsData settingsData, Function1 function1, Function1 function12, Function1 function13, Function0 function0, boolean z3, int i, int i2) {
        this.kind = 0;
        this.$isVisible = z;
        this.$isLoading = z2;
        this.$items = list;
        this.$settings = settingsData;
        this.$onSelect = function1;
        this.$playerState = function12;
        this.$callbacks = function13;
        this.$onClose = function0;
        this.$isEnabled = z3;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                composeruntime.ComposerScope composerScope = (composeruntime.ComposerScope) obj;
                ((Integer) obj2).getClass();
                // The captured flags get their lowest bit set before updateChanged recomputes
                // them. $default is passed through unchanged as the last argument.
                int changedFlags = composeruntime.ComposerEffects.updateChanged(this.$changed | 1);
                boolean z = this.$isEnabled;
                int i = this.$default;
                MySpaceViewModel.SettingsSheet(this.$isVisible, this.$isLoading, (List) this.$items, (UserResponse.SettingsData) this.$settings, this.$onSelect, (Function1) this.$playerState, (Function1) this.$callbacks, this.$onClose, z, composerScope, changedFlags, i);
                return Unit.INSTANCE;
            default:
                composeruntime.ComposerScope composerScope2 = (composeruntime.ComposerScope) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = composeruntime.ComposerEffects.updateChanged(this.$changed | 1);
                boolean z2 = this.$isEnabled;
                Function0 function0 = this.$onClose;
                int i2 = this.$default;
                // The argument order must match PlayerScreen exactly, with $isLoading eighth and
                // $isEnabled ninth, even though the constructor stored them under those field
                // names in that order.
                playerscreen.PlayerScreenComposables.PlayerScreen((modifier.UiModifier) this.$items, this.$isVisible, (androidx.lifecycle.q_2) this.$settings, (PlayerUiState) this.$playerState, this.$onSelect, (PlayerHolder) this.$callbacks, function0, this.$isLoading, z2, composerScope2, changedFlags2, i2);
                return Unit.INSTANCE;
        }
    }
}
