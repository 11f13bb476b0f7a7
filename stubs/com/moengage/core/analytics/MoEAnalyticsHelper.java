/*
 * Stand-in for the MoEngage SDK's analytics entry point (not served): tracked events are written to
 * the log instead of being sent to MoEngage.
 */
package com.moengage.core.analytics;

import android.content.Context;
import android.util.Log;
import com.moengage.core.Properties;

public final class MoEAnalyticsHelper {
    private MoEAnalyticsHelper() {}

    public static void trackEvent(Context context, String eventName, Properties properties) {
        Log.d("MoEAnalyticsHelper", "trackEvent " + eventName + " " + properties);
    }
}
