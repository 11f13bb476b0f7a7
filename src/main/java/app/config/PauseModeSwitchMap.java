/*
 * Same lookup for ScrollPauseMode: PAUSE_ON_SETTLING becomes 1, PAUSE_ON_DRAGGING 2 and other modes 0,
 * with each store guarded against NoSuchFieldError.
 */
package app.config;

public abstract class PauseModeSwitchMap {
    public static final int[] $SwitchMap$app$config$PauseMode;

    static {
        int[] mapping = new int[ScrollPauseMode.values().length];
        try {
            mapping[ScrollPauseMode.PAUSE_ON_SETTLING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ScrollPauseMode.PAUSE_ON_DRAGGING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$config$PauseMode = mapping;
    }
}
