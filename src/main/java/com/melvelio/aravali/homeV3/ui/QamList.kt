/*
 * Lays out QAM items in a CircularLazyRow and loads each item's icon. QamItemList gives every
 * QamItemContent the same LazyListState, the density and the screen width in dp, so each item can
 * work out its own distance from the row's center. IconImage picks SvgImage or Coil's AsyncImage
 * based on the icon URL.
 */
package com.melvelio.aravali.homeV3.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvelio.aravali.homeV3.domain.models.HomeFeedWithShowsModel
import components.CircularLazyRow
import events.HomeFeedEventHandler
import svg.SvgImage

@Composable
fun QamItemList(
    qamItemList: List<HomeFeedWithShowsModel.HomeFeedQam>,
    onEvent: HomeFeedEventHandler
) {
    val itemCount = qamItemList.size
    val lazyListState = rememberLazyListState()
    val density = LocalDensity.current
    // screenWidthDp is already in dp, which matches the dp offsets each item computes, so no
    // density conversion is needed here.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    CircularLazyRow(qamItemList, lazyListState) { qam, index ->
        QamItemContent(
            qam = qam,
            index = index,
            screenWidth = screenWidth,
            onEvent = onEvent,
            lazyListState = lazyListState,
            density = density
        )
    }
}

@Composable
fun IconImage(iconUrl: String) {
    val painterModifier = Modifier
        .size(58.dp)
        .clip(CircleShape)
    // The check is case-sensitive and matches anywhere in the URL, so "icon.SVG" goes to
    // AsyncImage while "a.svg?x=1" goes to SvgImage.
    if (iconUrl.contains(".svg", ignoreCase = false)) {
        SvgImage(
            modifier = painterModifier, urlSvg = iconUrl
        )
    } else {
        AsyncImage(
            modifier = painterModifier,
            model = iconUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }
}
