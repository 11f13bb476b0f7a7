/*
 * Indication factory that builds and remembers the ripple object for one interaction source during
 * composition. The colour comes from the stored state, or from the RippleConfiguration provided
 * through RippleTokens.defaultIndication when that colour is unspecified. Colour and alpha are
 * kept in remembered state, and the code walks the view tree to the nearest ViewGroup to choose
 * the drawer: an EditModeRipple in edit mode, otherwise a ViewGroupRipple bound to that group. A
 * RippleInteractionEffect is then launched, keyed on the drawer and the source, to feed
 * interactions into it.
 */
package app.ripple;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.MutableStateHolder;

import common.ComposerUpdater;
import common.Objects2;

import graphics.ColorValue;

import indication.IndicationDrawer;
import indication.IndicationFactory;

import interaction.InteractionSource;

import runtime.Composer;
import runtime.ComposerEffects;
import runtime.ComposerValues;
import runtime.MutableValue;

import unit.Dimension;

public final class RippleIndication implements IndicationFactory {
    /**
     * Passed to whichever ripple drawer is built and compared by equals.
     */
    public final boolean bounded;
    /**
     * May be NaN when RippleTheme was told to use its default radius.
     */
    public final float radius;
    /**
     * Holds a ColorValue, and the unspecified value means use the configuration's colour instead.
     */
    public final MutableValue color;

    public RippleIndication(boolean bounded, float radius, MutableValue color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public IndicationDrawer rememberRippleInstance(InteractionSource interactionSource, Composer composer) {
        MutableStateHolder rippleInstance;
        composer.startGroup(988743187);
        RippleConfiguration rippleConfiguration = (RippleConfiguration) composer.consume(RippleTokens.defaultIndication);
        composer.startGroup(-1524341038);
        // Example: a stored colour of ColorValue.unspecified falls through to
        // rippleConfiguration.rippleColor, and any other stored value is used directly.
        long colorValue = ((ColorValue) color.getValue()).value != ColorValue.unspecified ? ((ColorValue) color.getValue()).value : rippleConfiguration.rippleColor(composer);
        composer.endGroup(false);
        MutableValue rippleColorState = ComposerEffects.rememberState(new ColorValue(colorValue), composer);
        MutableValue rippleAlphaState = ComposerEffects.rememberState(rippleConfiguration.rippleAlpha(composer), composer);
        composer.startGroup(331259447);
        composer.startGroup(-1737891121);
        Object view = composer.consume(AndroidCompositionLocals_androidKt.f);
        // Walk up from the local view to the nearest ViewGroup
        while (!(view instanceof ViewGroup)) {
            ViewParent parent = ((View) view).getParent();
            // A parent that is not a View, including a null parent, means the view is detached, so
            // this throws IllegalArgumentException.
            if (!(parent instanceof View)) {
                String message = Objects2.describe(view, "Couldn't find a valid parent for ",
                        ". Are you overriding LocalView and providing a View that is not attached to the view hierarchy?");
                throw new IllegalArgumentException(message.toString());
            }
            view = parent;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        composer.endGroup(false);
        composer.startGroup(1643267293);
        // Both branches end up closing the two open groups, 331259447 and 1643267293, so the group
        // nesting stays balanced.
        if (viewGroup.isInEditMode()) {
            composer.startGroup(511388516);
            // The non-short-circuit | makes every changed call run on each pass rather than
            // stopping at the first true.
            boolean changed = composer.changed(interactionSource) | composer.changed(this);
            Object remembered = composer.rememberedValue();
            // A new drawer is built only on the first pass or when a key has changed; otherwise
            // the remembered one is reused.
            if (changed || remembered == ComposerValues.empty) {
                remembered = new EditModeRipple(bounded, radius, rippleColorState, rippleAlphaState);
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);
            rippleInstance = (EditModeRipple) remembered;
            // Closes group 1643267293 and then 331259447, the same pair the other branch closes at
            // its own points.
            composer.endGroup(false);
            composer.endGroup(false);
        } else {
            composer.endGroup(false);
            composer.startGroup(1618982084);
            // viewGroup is a key here too, so moving to another parent group builds a new
            // ViewGroupRipple bound to it.
            boolean changed2 = composer.changed(interactionSource) | composer.changed(this) | composer.changed(viewGroup);
            Object rememberedInstance = composer.rememberedValue();
            if (changed2 || rememberedInstance == ComposerValues.empty) {
                rememberedInstance = new ViewGroupRipple(bounded, radius, rippleColorState, rippleAlphaState, viewGroup);
                composer.updateRememberedValue(rememberedInstance);
            }
            composer.endGroup(false);
            rippleInstance = (ViewGroupRipple) rememberedInstance;
            composer.endGroup(false);
        }
        // Keyed on the drawer and the source, so a new drawer or source gets its own effect.
        ComposerEffects.launchEffect(rippleInstance, interactionSource, new RippleInteractionEffect(interactionSource, rippleInstance, null), composer);
        composer.endGroup(false);
        return rippleInstance;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RippleIndication)) return false;
        
        RippleIndication rippleIndication = (RippleIndication) o;
        // Radius goes through Dimension.areEqual, while bounded and color are compared directly.
        return this.bounded == rippleIndication.bounded &&
               Dimension.areEqual(this.radius, rippleIndication.radius) &&
               this.color.equals(rippleIndication.color);
    }

    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode's values for true and false; for true the seed is
        // 1231 * 31 = 38161, which mixFloat combines with radius.
        return color.hashCode() + ComposerUpdater.mixFloat(radius, (this.bounded ? 1231 : 1237) * 31, 31);
    }
}
