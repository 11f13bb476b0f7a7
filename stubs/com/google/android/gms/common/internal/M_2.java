// Stands for Play services' Preconditions (checkNotNull, checkNotEmpty) and Objects.equal, merged
// by the shrinker under one name. Each hands on to the real com.google.android.gms.common.internal
// class.
package com.google.android.gms.common.internal;

public final class M_2 {
    private M_2() {
    }

    public static <T> T i(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static String e(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static boolean m(Object first, Object second) {
        return Objects.equal(first, second);
    }
}
