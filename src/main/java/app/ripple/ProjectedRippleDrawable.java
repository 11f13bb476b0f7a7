/*
 * RippleDrawable that reports itself as projected only while an unbounded instance is computing
 * its dirty bounds.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

import graphics.ColorValue;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public final boolean bounded;
    public Integer maskColor;
    public boolean projected;
    public ColorValue tint;

    public ProjectedRippleDrawable(boolean bounded) {
        // A bounded ripple gets a ColorDrawable mask and an unbounded one gets none.
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override 
    public Rect getDirtyBounds() {
        if (!this.bounded) {
            // For an unbounded ripple isProjected returns true while super.getDirtyBounds runs.
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // Reset afterwards, so outside this method isProjected returns false for both kinds.
        this.projected = false;
        return dirtyBounds;
    }

    @Override 
    public boolean isProjected() {
        return this.projected;
    }
}
