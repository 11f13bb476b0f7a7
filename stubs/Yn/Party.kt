// konfetti-core's Party and Position under their shrunken names: b(...) is Party's constructor with
// its defaults (the last argument is the compiler's mask of the defaulted ones: angle, fade out,
// delay and rotation), f_2 is Position.Relative and g_2(min, max) the
// (internal) Position.between made by min.between(max).
package Yn

import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

typealias f_2 = Position.Relative
fun g_2(min: Position.Relative, max: Position.Relative): Position = min.between(max)

@Suppress("UNUSED_PARAMETER")
fun b(
    spread: Int, speed: Float, maxSpeed: Float, damping: Float, size: List<Size>, colors: List<Int>,
    shapes: List<Shape>, timeToLive: Long, position: Position, emitter: EmitterConfig, defaults: Int,
): Party = Party(
    spread = spread, speed = speed, maxSpeed = maxSpeed, damping = damping, size = size, colors = colors,
    shapes = shapes, timeToLive = timeToLive, position = position, emitter = emitter,
)
