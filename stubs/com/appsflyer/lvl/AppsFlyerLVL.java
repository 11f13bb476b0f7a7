/*
 * Stand-in for AppsFlyer's optional licence-verification library (com.appsflyer:lvl, not served),
 * which the AppsFlyer SDK links against: without it the JVM can't load the SDK's event logging.
 * Like any licence-server stand-in here, it always refuses: every check reports a failure.
 */
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("Licence verification is not available"));
    }
}
