package placeholders

import K.o_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Grey stand-ins shown where content is still loading. */
object LoadingPlaceholders {
    /** One search result row's place while the results load. */
    @JvmStatic
    fun SearchResultPlaceholder(composer: Composer, changed: Int) {
        o_2.a(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).height(40.dp)
                .background(Color.LightGray.copy(alpha = 0.3f), RoundedCornerShape(8.dp)),
            composer, 6
        )
    }
}
