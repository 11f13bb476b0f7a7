/*
 * Stand-in for the MoEngage in-app SDK's InAppGlobalState (not served): the delay kept between
 * campaigns, when the last campaign was shown and the device time, in seconds.
 */
package com.moengage.inapp.internal.model.meta;

public final class InAppGlobalState {
    public final long globalDelay;
    public final long lastShowTime;
    public final long currentDeviceTime;

    public InAppGlobalState(long globalDelay, long lastShowTime, long currentDeviceTime) {
        this.globalDelay = globalDelay;
        this.lastShowTime = lastShowTime;
        this.currentDeviceTime = currentDeviceTime;
    }
}
