/*
 * Stand-in for the MoEngage SDK's analytics entry point (not served): a tracked event is written to
 * the log and kept, with its attributes and time, in the store of each started instance, whose data
 * sync (be.SyncTrigger) sends it to the SDK's server.
 */
package com.moengage.core.analytics;

import android.content.Context;
import android.util.Log;
import app.core2.SdkInstance;
import com.moengage.core.Properties;
import inapp.eligibility.SdkInstanceRegistry;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import persistence.SdkPreferences;

public final class MoEAnalyticsHelper {
    private MoEAnalyticsHelper() {}

    public static void trackEvent(Context context, String eventName, Properties properties) {
        Log.d("MoEAnalyticsHelper", "trackEvent " + eventName + " " + properties);
        for (SdkInstance sdkInstance : SdkInstanceRegistry.INSTANCE.getInstances().values()) {
            SdkPreferences preferences = new persistence.DataAccessor(context, sdkInstance).getPreferences();
            synchronized (MoEAnalyticsHelper.class) {
                try {
                    JSONArray events = new JSONArray(preferences.getString("pending_events", "[]"));
                    events.put(new JSONObject().put("name", eventName).put("attributes", String.valueOf(properties))
                            .put("time", System.currentTimeMillis()));
                    preferences.putString("pending_events", events.toString());
                } catch (JSONException e) {
                    Log.e("MoEAnalyticsHelper", "trackEvent", e);
                }
            }
        }
    }
}
