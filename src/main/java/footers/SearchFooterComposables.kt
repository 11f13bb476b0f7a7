package footers

import K.d_2
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The end of the search results list. */
object SearchFooterComposables {
    /** Room after the last result, so it doesn't sit on the screen's edge. */
    @JvmStatic
    fun Footer(modifier: Modifier, composer: Composer, changed: Int) {
        d_2.b(composer, modifier.height(24.dp))
    }
}
