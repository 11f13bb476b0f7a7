/*
 * Builds composable content lambdas, one for a looping banner pager page and one for a padded
 * data-item list row. The pager lambda maps the page number onto the banner list, draws the image,
 * then stacks optional overlays in the Box's corners. The coin badge needs coin-based monetization
 * enabled in the premium config plus all three coin strings. The lock tag needs the banner flagged
 * as not coin based plus a non-empty experiment url. Items must not be empty, since page %
 * items.size would throw.
 */
package app.banner.ui

import Pl.ExperimentsManager
import Pl.PremiumStatusManager
import U7.DataItemRow
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvelio.aravali.homeV3.ui.viewstates.BannerUiModel
import com.melvelio.aravali.model.DataItem
import app.dispatch4.CoinViewInCard

/** Pager page: a banner image with an optional coin badge and lock tag. */
fun BannerPagerContent(
    items: List<BannerUiModel>,
    onItemClick: (BannerUiModel) -> Unit
): @Composable PagerScope.(Int) -> Unit = { page ->
    // The pager wraps around the banner list.
    val bannerItem = items[page % items.size]
    Box {
        // The landscape image is used when present; only a null falls back to the default image,
        // while an empty string is passed on unchanged.
        val displayUrl = bannerItem.landscapeImage ?: bannerItem.defaultImage
        // The aspect ratio of 1.5 makes a 300-wide image 200 tall. The click lambda is remembered
        // against onItemClick and bannerItem, so it is rebuilt only when either changes.
        coil.compose.AsyncImage(
            displayUrl,
            "Banner Thumbnail",
            Modifier
                .clip(RoundedCornerShape(10.dp))
                .aspectRatio(1.5f, false)
                .clickable(onClick = remember(onItemClick, bannerItem) { { onItemClick(bannerItem) } }),
            painterResource(2131231861),
            null,
            null,
            contentScale = O0.i_2.a
        )

        // These are copied into locals so the isNullOrEmpty checks can smart-cast them to non-null
        // for CoinViewInCard.
        val coinText = bannerItem.coinText
        val coinBgColor = bannerItem.coinBgColor
        val coinTextColor = bannerItem.coinTextColor
        // The config is read once and may be null, in which case no coin badge is drawn.
        val config = PremiumStatusManager.config
        if (config != null && config.isCoinBasedMonetization &&
            !coinText.isNullOrEmpty() &&
            !coinBgColor.isNullOrEmpty() &&
            !coinTextColor.isNullOrEmpty()
        ) {
            // It is drawn after the image in the same Box, so it sits on top of it at the
            // top-right corner.
            CoinViewInCard(
                modifier = Modifier.align(alignment = Alignment.TopEnd),
                coinText = coinText,
                coinTextColor = coinTextColor,
                coinBgColor = coinBgColor
            )
        }
        // Comparing with false means that a null flag, if the property allows one, shows no lock
        // tag.
        if (bannerItem.isCoinedBased == false) {
            // The url only gates whether the tag appears and is not used further.
            val url = ExperimentsManager.getProfileAnimationData()?.url
            if (!url.isNullOrEmpty()) {
                // It sits at the top-left corner, opposite the coin badge.
                Image(
                    painter = painterResource(2131231911),
                    contentDescription = "Lock Tag",
                    modifier = Modifier.align(alignment = Alignment.TopStart)
                )
            }
        }
    }
}

/** List item showing the data item at the given index. */
fun DataItemListContent(
    items: List<DataItem>,
    onItemClick: (DataItem) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    DataItemRow(
        items[index],
        onItemClick,
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    )
}
