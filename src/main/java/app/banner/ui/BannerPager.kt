package app.banner.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.melvelio.aravali.homeV3.ui.viewstates.BannerUiModel

/**
 * The home feed's banner section: a pager of its banners (BannerPagerContent) that goes round,
 * starting on the first; a tap hands the banner to [onItemClick].
 */
@Composable
fun BannerPager(items: List<BannerUiModel>, onItemClick: (BannerUiModel) -> Unit) {
    if (items.isEmpty()) return
    val pageCount = if (items.size == 1) 1 else ROUND_PAGES
    val state = rememberPagerState(initialPage = if (pageCount == 1) 0 else ROUND_PAGES / 2 - (ROUND_PAGES / 2) % items.size) { pageCount }
    HorizontalPager(
        state = state,
        contentPadding = PaddingValues(horizontal = 24.dp),
        pageSpacing = 8.dp,
        pageContent = BannerPagerContent(items, onItemClick)
    )
}

private const val ROUND_PAGES = 10_000
