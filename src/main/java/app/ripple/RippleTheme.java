/*
 * Builds and remembers a RippleIndication during composition, with a bitmask choosing which
 * arguments fall back to defaults.
 */
package app.ripple;

import animation.Easings;
import animation.TweenSpec;

import graphics.ColorValue;

import runtime.Composer;
import runtime.ComposerEffects;
import runtime.ComposerHandle;
import runtime.ComposerValues;
import runtime.MutableValue;

import unit.Dimension;

public abstract class RippleTheme {
    public static final TweenSpec defaultSpec = new TweenSpec(15, Easings.defaultEasing, 2);

    public static final RippleIndication rememberRippleTheme(float radius, long color, ComposerHandle composerHandle, int changed, int defaults) {
        Composer composer = (Composer) composerHandle;
        composer.startGroup(1635163520);
        // Set bits in defaults select the default values
        boolean bounded;
        // Bit 1 set makes the ripple bounded and a clear bit makes it unbounded; no parameter sets
        // bounded directly.
        if ((defaults & 1) != 0) {
            bounded = true;
        } else {
            bounded = false;
        }
        // Example: defaults of 7 gives a bounded ripple, a NaN radius and an unspecified colour,
        // while 0 gives an unbounded ripple with the radius and color passed in.
        if ((defaults & 2) != 0) {
            radius = Float.NaN;
        }
        long rippleColor = (defaults & 4) != 0 ? ColorValue.unspecified : color;
        // The colour lives in state rather than in the keys below, so a colour change keeps the
        // same indication instance.
        MutableValue rippleColorState = ComposerEffects.rememberState(new ColorValue(rippleColor), composer);
        Boolean boundedKey = bounded;
        Dimension radiusKey = new Dimension(radius);
        composer.startGroup(511388516);
        // Only bounded and radius are keys; the non-short-circuit | runs both changed calls on
        // every pass.
        boolean changedFirst = composer.changed(boundedKey) | composer.changed(radiusKey);
        Object rememberedValue = composer.rememberedValue();
        if (changedFirst || rememberedValue == ComposerValues.empty) {
            rememberedValue = new RippleIndication(bounded, radius, rippleColorState);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endGroup(false);
        RippleIndication rippleIndication = (RippleIndication) rememberedValue;
        composer.endGroup(false);
        return rippleIndication;
    }
}
