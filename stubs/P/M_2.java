// Stands for rememberPagerState (Compose foundation pager), a composable that Kotlin source can't
// call with an explicit composer. Hands on to the real one; the page offset fraction is left to its
// default through the defaults mask.
package P;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class M_2 {
    private M_2() {
    }

    public static PagerState b(int initialPage, Function0 pageCount, Composer composer, int changed, int defaults) {
        return PagerStateKt.rememberPagerState(initialPage, 0.0f, pageCount, composer, changed, defaults);
    }
}
