/*
 * Value object holding a weight adjustment that FontRequestResolver adds to each requested font
 * weight. Both 0 and Integer.MAX_VALUE mean no adjustment.
 */
package app.font;

import com.melvelio.aravali.signup.ui.fragments.StringFormatUtils;

public final class FontResolveInterceptor {

    public final int fontWeightAdjustment;

    public FontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    /**
     * Two interceptors are equal exactly when their adjustments match, which keeps equals
     * consistent with hashCode below.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontResolveInterceptor)) {
            return false;
        }
        return fontWeightAdjustment == ((FontResolveInterceptor) obj).fontWeightAdjustment;
    }

    public final int hashCode() {
        return Integer.hashCode(fontWeightAdjustment);
    }

    /**
     * Builds the label text followed by the adjustment value and a closing parenthesis.
     */
    public final String toString() {
        return StringFormatUtils.appendIntAndChar(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), fontWeightAdjustment, ')');
    }
}
