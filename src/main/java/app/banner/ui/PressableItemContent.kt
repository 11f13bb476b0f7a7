/*
 * Provides a modifier that shrinks an element while it is pressed, and a pressable list row with a
 * label and an icon. The modifier keeps a remembered PressState, which PressGestureEffect writes
 * from raw pointer events. It animates the scale between 1.0 and 0.9 from that state and applies
 * the scale through graphicsLayer. The clickable has no indication, so the scale is the only press
 * feedback. Because pointerInput is keyed on pressState.value, its gesture block restarts each
 * time the state flips.
 */
package app.banner.ui

import Zh.ItemBackgroundColor
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvelio.aravali.R
import app.dispatch4.clickableItem

/** Modifier factory that scales the element down while it is pressed and calls [onClick] on click. */
fun PressScaleModifier(onClick: () -> Unit): @Composable Modifier.() -> Modifier = {
    val pressState = remember { mutableStateOf(PressState.Idle) }
    val scale = animateFloatAsState(if (pressState.value == PressState.Pressed) 0.9f else 1.0f)
    val layerBlock: GraphicsLayerScope.() -> Unit = remember(scale) {
        {
            // The animated value is read inside the layer block, so animation frames update the
            // layer without recomposing. For example, a 100dp item shrinks to 90dp while pressed.
            scaleX = scale.value
            // Using the same factor on both axes keeps the element's proportions.
            scaleY = scale.value
        }
    }
    graphicsLayer(layerBlock)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = remember(onClick) { { onClick() } }
        )
        .pointerInput(pressState.value, remember { PressGestureEffect(pressState) })
}

/** List item: a rounded, clickable row with a label and an icon, followed by a spacer. */
fun PressableItemContent(onClick: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(ItemBackgroundColor, RectangleShape)
            .clickableItem(onClick = onClick)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same string resource also serves as the icon's content description below.
        Text(
            text = stringResource(R.string.ad_accounts),
            color = z0.w_2.e,
            fontSize = 12.sp,
            fontWeight = e1.x_2.h
        )
        // This leaves an 8dp gap between the label and the icon.
        Spacer(modifier = Modifier.width(8.dp))
        // At 12dp, the icon matches the label's 12sp font size.
        Icon(
            painter = painterResource(R.drawable.ic_vip_user),
            contentDescription = stringResource(R.string.ad_accounts),
            modifier = Modifier.size(12.dp)
        )
    }
    Spacer(modifier = Modifier.padding(20.dp))
}
