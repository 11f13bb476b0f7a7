/*
 * Builds a lookup from AudioQuality ordinals to switch case numbers 1 to 4, so code can switch
 * on a quality by indexing this array.
 */
package app.player.sleeptimer;

public abstract class QualityModeSwitchMap {
    public static final int[] $SwitchMap$quality$PlaybackQuality;

    static {
        // Maps each quality's ordinal to its switch case index
        int[] ordinals = new int[app.player.settings.AudioQuality.values().length];
        try {
            // Each entry is guarded, so a constant missing at run time is skipped and its slot
            // stays 0, which matches no case.
            ordinals[app.player.settings.AudioQuality.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[app.player.settings.AudioQuality.LOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[app.player.settings.AudioQuality.NORMAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[app.player.settings.AudioQuality.HIGH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$quality$PlaybackQuality = ordinals;
    }
}
