/*
 * Value type holding four ripple alpha levels, for dragged, focused, hovered and pressed, with
 * field-wise equality, hashing and a readable form. RippleTokens defines two fixed sets, and
 * DefaultRippleConfiguration picks one.
 */
package app.ripple;

import common.ComposerUpdater;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RippleAlpha)) {
            return false;
        }
        // All four fields must match with float ==, in declaration order.
        return this.draggedAlpha == ((RippleAlpha) other).draggedAlpha &&
               this.focusedAlpha == ((RippleAlpha) other).focusedAlpha &&
               this.hoveredAlpha == ((RippleAlpha) other).hoveredAlpha &&
               this.pressedAlpha == ((RippleAlpha) other).pressedAlpha;
    }

    public int hashCode() {
        // Chains the fields in order: draggedAlpha's bits times 31 seed a mix with focusedAlpha,
        // then hoveredAlpha, and pressedAlpha's bits are added last.
        return Float.floatToIntBits(this.pressedAlpha) +
               ComposerUpdater.mixFloat(this.hoveredAlpha,
                       ComposerUpdater.mixFloat(this.focusedAlpha,
                               Float.floatToIntBits(this.draggedAlpha) * 31, 31), 31);
    }

    public String toString() {
        // The builder stops after the pressedAlpha label; the last value and the closing ')' are
        // handed to finishString.
        return ComposerUpdater.finishString(new StringBuilder("RippleAlpha(draggedAlpha=").append(this.draggedAlpha)
                .append(", focusedAlpha=").append(this.focusedAlpha)
                .append(", hoveredAlpha=").append(this.hoveredAlpha)
                .append(", pressedAlpha="), this.pressedAlpha, ')');
    }
}
