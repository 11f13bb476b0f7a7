/*
 * A composable content block that draws one settings toggle switch bound to a shared Boolean
 * MutableValue. On each composition it either skips, when the composer allows and nothing changed,
 * or it does the full draw. The full draw builds a modifier at 85 percent width and a set of
 * switch colors, remembers a SettingsToggleHandler of variant 0 keyed on the callback and the
 * SettingsData, and renders ToggleSwitch with the current checked state and that handler. The
 * handler gets the same MutableValue, so the state read here is the state the handler changes.
 */
package app.player.sleeptimer;

import com.melvelio.aravali.model.response.UserResponse;

import material.ButtonComposables;
import material.SwitchColorSet;
import material.ToggleSwitch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsFirstOptionContent implements Function2 {
    public final Function1 $onOptionSelected;
    public final UserResponse.SettingsData $settings;
    public final composeruntime.MutableValue $selectedOption;

    public SettingsFirstOptionContent(Function1 function1, UserResponse.SettingsData settingsData, composeruntime.MutableValue mutableValue) {
        this.$onOptionSelected = function1;
        this.$settings = settingsData;
        this.$selectedOption = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        composeruntime.ComposerScope composerScope = (composeruntime.ComposerScope) obj;
        composeruntime.ComposerEngine composer;
        // Low two bits equal to 2 means no argument changed. Only then, and only if the composer
        // is skipping, is the body skipped. For example, flags 6 (binary 110) give 2 and may skip,
        // while 7 gives 3 and always recomposes.
        if ((((Number) obj2).intValue() & 3) == 2 && (composer = (composeruntime.ComposerEngine) composerScope).isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier.UiModifier widthModifier = layout.ListBindingAdapters.widthFraction(modifier.UiModifierCompanion.INSTANCE, 0.85f);
            composeruntime.MutableValue mutableValue = this.$selectedOption;
            // The stored value must be a non-null Boolean, or the cast and unboxing fail.
            boolean checked = ((Boolean) mutableValue.getValue()).booleanValue();
            long lightColor = graphics.ColorConstants.light;
            long mutedThumbColor = theme.AppColors.mutedThumb;
            long accentColor = theme.AppColors.accent;
            long mutedTrackColor = theme.AppColors.mutedTrack;
            // The accent colour fills two slots and the muted track colour fills two more,
            // alongside the light and muted thumb colours.
            SwitchColorSet switchColors = ButtonComposables.switchColors(lightColor, accentColor, accentColor, mutedThumbColor, mutedTrackColor, mutedTrackColor, composerScope);
            composeruntime.ComposerEngine composer2 = (composeruntime.ComposerEngine) composerScope;
            // startGroup and endGroup must stay paired around the remembered-value lookup, so the
            // slot read belongs to this group.
            composer2.startGroup(102899458);
            Function1 function1 = this.$onOptionSelected;
            boolean changedCallback = composer2.changed(function1);
            UserResponse.SettingsData settingsData = this.$settings;
            // The non-short-circuit OR makes both changed calls always run, which keeps the
            // composer's slot reads in step.
            boolean changedAny = changedCallback | composer2.changed(settingsData);
            Object remembered = composer2.rememberedValue();
            // Recreate the handler only when its inputs changed
            if (changedAny || remembered == composeruntime.ComposerValues.empty) {
                // The MutableValue is not part of the key, so a new state object alone does not
                // rebuild the handler.
                remembered = new SettingsToggleHandler(function1, settingsData, mutableValue, 0);
                composer2.updateRememberedValue(remembered);
            }
            Function1 onCheckedChange = (Function1) remembered;
            composer2.endGroup(false);
            ToggleSwitch.render(checked, onCheckedChange, widthModifier, null, false, switchColors, null, composer2, 384);
        }
        return Unit.INSTANCE;
    }
}
