// Stands for kotlinx.coroutines.Dispatchers.Main under the name (dispatchers.MainDispatcher.dispatcher)
// that the decompiled Java code reads; Java has no type alias, so this holder hands the real one on.
package dispatchers;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcher() {
    }
}
