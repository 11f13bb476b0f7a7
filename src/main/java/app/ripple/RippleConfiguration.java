/*
 * Supplies the ripple alpha set and colour, each read inside the given composer.
 */
package app.ripple;

import runtime.Composer;

public interface RippleConfiguration {
    RippleAlpha rippleAlpha(Composer composer);

    long rippleColor(Composer composer);
}
