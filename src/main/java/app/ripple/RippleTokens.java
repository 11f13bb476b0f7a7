/*
 * Shared ripple defaults: a LocalKey whose default is DefaultConfigurationFactory.instance, and
 * two fixed alpha sets.
 */
package app.ripple;

import runtime.LocalKey;

public abstract class RippleTokens {
    public static final LocalKey defaultIndication;
    public static final RippleAlpha focusedAlphaSpec;
    public static final RippleAlpha hoveredAlphaSpec;

    static {
        defaultIndication = new LocalKey(DefaultConfigurationFactory.instance);
        // Each field is twice the matching field of hoveredAlphaSpec; DefaultRippleConfiguration
        // picks this set when luminance is above 0.5.
        focusedAlphaSpec = new RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f);
        hoveredAlphaSpec = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f);
    }
}
