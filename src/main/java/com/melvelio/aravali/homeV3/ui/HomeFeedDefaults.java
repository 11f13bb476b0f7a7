/*
 * Holds one shared composable lambda wrapping the home feed content singleton, created once during
 * class initialization.
 */
package com.melvelio.aravali.homeV3.ui;

import compose.ComposableLambdaHolder;

public abstract class HomeFeedDefaults {
    public static final ComposableLambdaHolder feedConfig;

    static {
        HomeFeedContentLambda content = HomeFeedContentLambda.INSTANCE;
        feedConfig = new ComposableLambdaHolder(content, false, 28146248);
    }
}
