// Stands for Facebook SDK's CrashShieldHandler (com.facebook.internal.instrument.crashshield),
// whose checks compiled callers make around guarded methods: b asks whether the object (or class)
// has crashed before, a hands a caught throwable on. Each hands on to the real handler.
package q8;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class a_2 {
    private a_2() {
    }

    public static boolean b(Object owner) {
        return CrashShieldHandler.isObjectCrashing(owner);
    }

    public static void a(Object owner, Throwable throwable) {
        CrashShieldHandler.handleThrowable(throwable, owner);
    }
}
