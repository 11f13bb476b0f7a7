/*
 * Builds a modifier that draws an animated dashed outline behind the content. It converts strokeDp
 * to pixels with the current density and starts an infinite transition whose float runs a 3000 ms
 * linear tween that restarts each cycle. It then attaches a remembered DashedPathDrawer through
 * drawBehind. The animated value reaches the drawer as a State object, so frames pick up new
 * values at draw time without a new drawer. p3 is not read.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.banner.ui

import androidx.compose.ui.draw.drawBehind
import animation.Animations
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.RepeatMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.Unit
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.foundation.shape.CornerBasedShape as CornerShape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class InfiniteDashModifier(
    @JvmField val arcOffsets: CornerShape,
    @JvmField val trackColor: Long,
    @JvmField val dashColor: Long,
    @JvmField val strokeDp: Float
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as UiModifier
        val composer = p2 as ComposerImpl
        // The two replace groups are nested and must close in reverse order, which the two
        // endReplaceGroup calls below do.
        composer.startReplaceGroup(2034460078)
        val density = composer.consume(LocalDensity) as Density
        val stroke = with(density) { Dp(strokeDp).toPx() }
        val transition = Animations.rememberInfiniteTransition("infinite progress", composer, 0)
        val progressState = Animations.animateFloat(
            transition,
            1.0f,
            infiniteRepeatable(
                tween(3000, 0, LinearEasing),
                RepeatMode.Restart,
            ),
            "progress",
            composer,
            29112,
            0,
        )
        val base = UiModifier
        composer.startReplaceGroup(1736366179)
        // The non-short-circuit or runs every changed call on each composition, so the composer
        // sees the same sequence of checks every time.
        val invalid = composer.changed(stroke) or composer.changedInstance(arcOffsets) or
            composer.changedInstance(density) or composer.changedInstance(progressState) or
            composer.changed(trackColor) or composer.changed(dashColor)
        // the drawer is cached until one of its inputs changes
        var cached = composer.rememberedValue()
        if (invalid || cached == ComposerImpl.Empty) {
            val dashedPathDrawer = DashedPathDrawer(
                trackColor,
                stroke,
                dashColor,
                arcOffsets,
                density,
                progressState,
            )
            composer.updateRememberedValue(dashedPathDrawer)
            cached = dashedPathDrawer
        }
        val drawBlock = cached as Function1<DrawScope, Unit>
        composer.endReplaceGroup()
        val result = modifier.then(base.drawBehind(drawBlock))
        composer.endReplaceGroup()
        return result
    }
}
