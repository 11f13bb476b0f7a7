package com.melvelio.aravali.homeV3.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import callbacks.SectionCallbacks
import coil.compose.AsyncImage
import viewstate.ContentItemState

/** One column of a section's horizontal grid: its items from top to bottom. */
data class GridSectionItemViewState(val items: List<ContentItemState>)

/**
 * A grid column of [LazyRowItemsBuilder]'s row: each item's cover and title, [spacing] dp apart; a
 * tap hands the item to [callbacks]. [rowState] is the row's scroll state.
 */
@Composable
fun GridSectionItem(item: GridSectionItemViewState, spacing: Float, rowState: LazyListState, callbacks: SectionCallbacks) {
    Column(verticalArrangement = Arrangement.spacedBy(spacing.dp), modifier = Modifier.padding(start = 12.dp)) {
        item.items.forEach { content ->
            Column(modifier = Modifier.width(110.dp).clickable { callbacks.onItemClicked(content) }) {
                AsyncImage(
                    model = content.image,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.aspectRatio(1f).clip(RoundedCornerShape(8.dp)).background(Color(0xFF272A30))
                )
                Text(
                    text = content.title.orEmpty(),
                    color = Color.White,
                    fontSize = 12.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
        }
    }
}

/** The home feed's composable parts that take no arguments. */
object HomeFeedComposableSingletons {
    /** The end of a section's row: room after its last column. */
    val trailingItem: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.width(12.dp)) }
}
