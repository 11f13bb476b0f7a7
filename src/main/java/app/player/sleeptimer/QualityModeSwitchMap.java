/*
 * Builds a lookup from PlaybackQuality ordinals to switch case numbers 1 to 4, so code can switch
 * on a quality by indexing this array.
 */
package app.player.sleeptimer;

public abstract class QualityModeSwitchMap {
    public static final int[] $SwitchMap$quality$PlaybackQuality;

    static {
        // Maps each quality's ordinal to its switch case index
        int[] ordinals = new int[quality.PlaybackQuality.values().length];
        try {
            // Each entry is guarded, so a constant missing at run time is skipped and its slot
            // stays 0, which matches no case.
            ordinals[quality.PlaybackQuality.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[quality.PlaybackQuality.LOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[quality.PlaybackQuality.NORMAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[quality.PlaybackQuality.HIGH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$quality$PlaybackQuality = ordinals;
    }
}
