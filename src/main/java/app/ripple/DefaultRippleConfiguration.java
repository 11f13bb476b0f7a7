/*
 * Default ripple settings that pick colour and alpha from ColorValue.defaultColor. Both methods
 * open a composer group and close it again before returning, so callers see the group nesting left
 * as it was.
 */
package app.ripple;

import graphics.ColorFactory;
import graphics.ColorValue;

import runtime.Composer;

public final class DefaultRippleConfiguration implements RippleConfiguration {
    public static final DefaultRippleConfiguration instance = new DefaultRippleConfiguration();

    @Override
    public RippleAlpha rippleAlpha(Composer composer) {
        composer.startGroup(-1629816343);
        // Luminance above 0.5 picks focusedAlphaSpec, whose values are twice hoveredAlphaSpec's;
        // 0.5 itself or lower picks hoveredAlphaSpec.
        RippleAlpha rippleAlpha =
                ColorFactory.luminance(ColorValue.defaultColor) > 0.5
                ? RippleTokens.focusedAlphaSpec
                : RippleTokens.hoveredAlphaSpec;
        composer.endGroup(false);
        return rippleAlpha;
    }

    @Override
    public long rippleColor(Composer composer) {
        composer.startGroup(2042140174);
        // Returns the default colour as is, whatever its luminance.
        long color = ColorValue.defaultColor;
        ColorFactory.luminance(color);
        composer.endGroup(false);
        return color;
    }
}
