/*
 * Holds three shared composable blocks, each wrapping one of the SleepTimerOptionBlocks
 * singletons. The static initializer builds them once when the class loads, so every caller reuses
 * the same three instances.
 */
package app.player.sleeptimer;

public abstract class PlayerDefaults {
    public static final composablelambda.ComposableBlock sleepTimerOptionFirst;
    public static final composablelambda.ComposableBlock sleepTimerOptionSecond;
    public static final composablelambda.ComposableBlock sleepTimerOptionThird;

    static {
        SleepTimerOptionBlocks firstBlock = SleepTimerOptionBlocks.first;
        // The false flag and each integer key go to ComposableBlock unchanged, and each block gets
        // its own key.
        sleepTimerOptionFirst = new composablelambda.ComposableBlock(firstBlock, false, -109647591);
        SleepTimerOptionBlocks secondBlock = SleepTimerOptionBlocks.second;
        sleepTimerOptionSecond = new composablelambda.ComposableBlock(secondBlock, false, -2054009574);
        SleepTimerOptionBlocks thirdBlock = SleepTimerOptionBlocks.third;
        sleepTimerOptionThird = new composablelambda.ComposableBlock(thirdBlock, false, -216016219);
    }
}
