/*
 * Static table from each AudioQuality ordinal to a case number from 1 to 4, used when switching on
 * that enum.
 */
package app.ui.widgets;

import app.player.settings.AudioQuality;

public abstract class AudioQualityOrdinals {

    public static final int[] $SwitchMap$app$player$settings$AudioQuality;

    // Maps each enum ordinal to its switch case label.
    static {
        int[] map = new int[AudioQuality.values().length];

        // Each assignment is guarded on its own, so a constant missing at run time leaves its slot
        // at 0 without stopping the others. Any unassigned ordinal also reads 0.
        try {
            map[AudioQuality.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AudioQuality.LOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AudioQuality.NORMAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AudioQuality.HIGH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$player$settings$AudioQuality = map;
    }
}
