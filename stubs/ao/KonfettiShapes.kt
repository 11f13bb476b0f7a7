// konfetti-core's Size and Shape under the shrunken names the payment delight screen uses: e_2 is
// Size (e MEDIUM, f LARGE), b() Shape.Square and c_2.a Shape.Circle.
package ao

import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

object e_2 {
    @JvmField val e: Size = Size.MEDIUM
    @JvmField val f: Size = Size.LARGE
}

fun b(): Shape = Shape.Square

object c_2 {
    @JvmField val a: Shape = Shape.Circle
}
