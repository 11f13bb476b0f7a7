/*
 * Both fields are final and set only by the constructor, so each instance keeps one action id and
 * one argument Bundle.
 */
package app.nav;

import android.os.Bundle;

/**
 * Holds an action id together with its argument Bundle.
 */
public final class NavActionArgs {
    public final int actionId;
    public final Bundle arguments;

    public NavActionArgs(int actionId, Bundle arguments) {
        this.actionId = actionId;
        this.arguments = arguments;
    }
}
