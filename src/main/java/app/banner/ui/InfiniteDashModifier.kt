package app.banner.ui

import androidx.compose.ui.draw.drawBehind
import animation.Animations
import animation.Easings
import animation.RepeatMode
import callbacks.ModifierFactory
import drawing.DrawScope
import kotlin.Unit
import kotlin.jvm.functions.Function1
import locals.CompositionLocals
import modifiers.EmptyModifier
import modifiers.UiModifier
import runtime.ComposerDefaults
import runtime.ComposerImpl
import shapes.CornerShape
import units.Density

class InfiniteDashModifier(
    @JvmField val arcOffsets: CornerShape,
    @JvmField val trackColor: Long,
    @JvmField val dashColor: Long,
    @JvmField val strokeDp: Float
) : ModifierFactory {
    /**
     * Returns the incoming modifier with the animated dashed border added to it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as UiModifier
        val composer = p2 as ComposerImpl
        // Every startGroup here is closed by an endGroup, the inner one first. An unbalanced group
        // breaks the composer's slot table.
        composer.startGroup(2034460078)
        val density = composer.consume(CompositionLocals.density) as Density
        // Converts the dp width to pixels with the current composition density.
        val stroke = density.toPx(strokeDp)
        val transition = Animations.rememberInfiniteTransition("infinite progress", composer, 0)
        // Repeats a 3000 ms linear tween toward 1.0 and restarts at the beginning of each cycle.
        val progressState = Animations.animateFloat(
            transition,
            1.0f,
            Animations.infiniteRepeatable(
                Animations.tween(3000, 0, Easings.linear, 2),
                RepeatMode.Restart,
                0L,
                4,
            ),
            "progress",
            composer,
            29112,
            0,
        )
        val base = EmptyModifier.instance
        composer.startGroup(1736366179)
        // Uses the non-short-circuit or, so every changed call runs each time and the composer's
        // change tracking stays in step.
        val invalid = composer.changedFloat(stroke) or composer.changedInstance(arcOffsets) or
            composer.changedInstance(density) or composer.changedInstance(progressState) or
            composer.changedLong(trackColor) or composer.changedLong(dashColor)
        // the drawer is cached until one of its inputs changes
        var cached = composer.rememberedValue()
        if (invalid || cached == ComposerDefaults.empty) {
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
        // The same drawer is reused across recompositions. The animated value is read inside it at
        // draw time.
        val drawBlock = cached as Function1<DrawScope, Unit>
        composer.endGroup(false)
        val result = modifier.then(base.drawBehind(drawBlock))
        composer.endGroup(false)
        return result
    }
}
