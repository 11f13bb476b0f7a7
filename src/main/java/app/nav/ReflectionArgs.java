/*
 * Static holder for a B.f_2 built with 0 and a one-element parameter type array that holds Bundle.
 */
package app.nav;

import android.os.Bundle;

public abstract class ReflectionArgs {

    public static final B.f_2 factory;
    public static final Class[] argumentTypes;

    static {
        factory = new B.f_2(0);
        argumentTypes = new Class[]{Bundle.class};
    }
}
