/*
 * Static holder for an ArrayMap built with 0 and a one-element parameter type array that holds Bundle.
 */
package app.nav;

import android.os.Bundle;

public abstract class ReflectionArgs {

    public static final androidx.collection.ArrayMap factory;
    public static final Class[] argumentTypes;

    static {
        factory = new androidx.collection.ArrayMap(0);
        argumentTypes = new Class[]{Bundle.class};
    }
}
