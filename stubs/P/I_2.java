// Stands for PagerState.scrollToPage(page) (Compose foundation pager) as compiled callers reach it
// from a hand-written suspend lambda: page offset 0, the caller's continuation passed on. Hands on
// to the real suspend function, which returns COROUTINE_SUSPENDED while it scrolls.
package P;

import androidx.compose.foundation.pager.PagerState;
import kotlin.coroutines.Continuation;

public final class I_2 {
    private I_2() {
    }

    public static Object s(PagerState state, int page, Continuation continuation) {
        return state.scrollToPage(page, 0f, continuation);
    }
}
