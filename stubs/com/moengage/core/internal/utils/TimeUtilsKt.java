/*
 * Stand-in for the MoEngage core SDK's time helpers (not served): a time in seconds as an ISO 8601
 * UTC string, as its logs print it.
 */
package com.moengage.core.internal.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeUtilsKt {
    private TimeUtilsKt() {
    }

    public static String isoStringFromSeconds(long timeInSeconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timeInSeconds * 1000));
    }
}
