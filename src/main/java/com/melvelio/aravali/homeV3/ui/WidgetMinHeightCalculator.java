/*
 * Produces one of three values from a captured height, chosen by mode: the height itself, a log
 * message quoting it, or a count of steps.
 */
package com.melvelio.aravali.homeV3.ui;

import kotlin.jvm.functions.Function0;

public final class WidgetMinHeightCalculator implements Function0 {
    public final int mode;
    public final int $height;

    public WidgetMinHeightCalculator(int height, int mode) {
        this.mode = mode;
        this.$height = height;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.$height;
            case 1:
                return "InApp_8.4.0_ViewEngine createButton() : Minimum height for widget: " + this.$height;
            default:
                {
                    // Number of 20-unit steps needed to cover the height, rounded up
                    int height = this.$height;
                    // E.g. 45 gives 2 + 1 = 3 and 40 gives exactly 2; for a negative height the
                    // remainder is not positive, so no extra step is added.
                    return (height % 20 > 0 ? 1 : 0) + (height / 20);
                }
        }
    }
}
