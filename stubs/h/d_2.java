// Stands for LocalOnBackPressedDispatcherOwner.current (Activity Compose), read with an explicit
// composer, which Kotlin source can't do. Hands on to the real composition local.
package h;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;

public final class d_2 {
    private d_2() {
    }

    public static OnBackPressedDispatcherOwner a(Composer composer) {
        return LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 6);
    }
}
