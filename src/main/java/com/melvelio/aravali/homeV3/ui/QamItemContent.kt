/*
 * Draws one QAM item of the home row: a circular icon over a one-line marquee title, scaled down
 * as the item moves away from the row's horizontal center. The position comes from the shared
 * LazyListState and is read through derivedStateOf, so the scale recomputes as the row scrolls. A
 * click sends OnActionClicked with the item's title, deeplink and features to the event handler.
 */
package com.melvelio.aravali.homeV3.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvelio.aravali.homeV3.domain.models.HomeFeedWithShowsModel
import events.HomeFeedEventHandler
import kotlin.math.abs

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun QamItemContent(
    qam: HomeFeedWithShowsModel.HomeFeedQam,
    index: Int,
    screenWidth: Float,
    onEvent: HomeFeedEventHandler,
    lazyListState: LazyListState,
    density: Density
) {

    // Reads this item's left offset in pixels from the visible items and converts it to dp, so it
    // can be compared with screenWidth, which is also in dp. An item that is not laid out reads as
    // offset 0.
    val itemOffset by remember {
        derivedStateOf {
            val currentItemInfo = lazyListState.layoutInfo.visibleItemsInfo.find { it.index == index }
            with(density) { (currentItemInfo?.offset ?: 0).toDp().value }
        }
    }
    // Distance of the item's center from the screen's center (43 is half of the padded item width)
    val distanceFromCenter = itemOffset + 43 - screenWidth / 2

    var showText by remember { mutableStateOf(false) }
    val isTextShown = showText
    // With screenWidth 360 and offset 137, the distance is 137 + 43 - 180 = 0, which gives scale
    // 1. At offset 500 the distance is 363, which gives 1 - 0.363 = 0.637. Beyond 1000 dp the
    // factor would turn negative.
    val threshold = 1000

    // The target never changes, so this value stays at 1 and the applied scale equals
    // centerFactor.
    val animateScale = animateFloatAsState(
        targetValue = 1f,
    )
    var isClicked by remember { mutableStateOf(false) }
    val hapticFeedback = LocalHapticFeedback.current
    // Items shrink as they move away from the center of the row
    val centerFactor = 1 - abs(distanceFromCenter / threshold)
    Column(
        modifier = Modifier
            .padding(10.dp)
            .animateContentSize()
            .scale(animateScale.value * centerFactor)
            .composed {
                // A click shows no ripple because indication is null. The interaction source is
                // remembered inside composed, so each use of the modifier keeps one instance.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        onEvent.invoke(
                            HomeFeedComposeUiEvent.OnActionClicked(
                                qam.title,
                                qam.deeplinkUrl,
                                qam.features
                            )
                        )
                    }
                )
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 66 dp dark circle around the 58 dp icon from IconImage leaves a 4 dp ring on each
        // side.
        Box(
            modifier = Modifier
                .size(66.dp)
                .clip(CircleShape)
                .background(Color(0XFF272A30)),
            contentAlignment = Alignment.Center
        ) {
            IconImage(qam.icon)
        }
        // The title stays on one line within 84 dp, and basicMarquee scrolls any text that does
        // not fit.
        Text(
            text = qam.title,
            modifier = Modifier
                .padding(top = 8.dp)
                .width(84.dp)
                .basicMarquee(),
            color = Color.White,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}
