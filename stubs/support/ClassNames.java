// Stands for androidx.lifecycle's canonicalName of a KClass (internal to lifecycle-viewmodel, so
// Kotlin code can't call it); hands on to it.
package support;

import androidx.lifecycle.viewmodel.internal.CanonicalName_jvmKt;

import kotlin.reflect.KClass;

public final class ClassNames {
    private ClassNames() {
    }

    public static String canonicalName(KClass<?> kClass) {
        return CanonicalName_jvmKt.getCanonicalName(kClass);
    }
}
