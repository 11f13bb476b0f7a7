/*
 * Computes a ripple's radius from a container size, as half its diagonal plus a fixed extra when
 * bounded.
 */
package app.ripple;

import drawing.DensityScope;

import geometry.Offsets;
import geometry.Size2;

import math.PropertyDelegates;

public abstract class RippleDefaults {
    /**
     * Extra radius for bounded ripples, converted through density.toPx before it is added.
     */
    public static final float rippleRadius = 10;

    public static final float calculateRippleRadius(DensityScope density, boolean bounded, long size) {
        // Half the length of the (width, height) vector; for example, a 30 by 40 size gives a
        // diagonal of 50 and a radius of 25, which is returned as is when unbounded.
        float f = Offsets.distance(PropertyDelegates.pack(Size2.width(size), Size2.height(size))) / 2.0f;
        if (bounded) {
            f += density.toPx(rippleRadius);
        }
        return f;
    }
}
