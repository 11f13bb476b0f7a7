package ui.painter

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.ColorFilter as ColorFilter2
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * A [Painter] that draws an [ImageBitmap] into the provided [DrawScope]. When the [Painter] is
 * drawn into the provided [DrawScope] we scale the ImageBitmap to fit the bounds of the
 * [DrawScope]
 */
class BitmapPainter(
    private val image: ImageBitmap,
    // Offset in pixels within the Image of the top left corner of the photo we want to draw
    private val srcOffset: IntOffset,
    // Size in pixels of the photo we want to draw
    private val srcSize: IntSize
) : Painter() {
    private var alpha: Float = 1.0f

    private var tint: ColorFilter2? = null

    // Packed value for the size of the source photo we want to draw
    private val packedSrcSize = run {
        // Construction throws IllegalArgumentException on a negative offset. It also throws on a
        // negative size, or a size larger than the bitmap in either dimension.
        require(srcOffset.x >= 0 && srcOffset.y >= 0)
        require(srcSize.width >= 0 && srcSize.height >= 0 && srcSize.width <=
            image.width && srcSize.height <= image.height)
        srcSize
    }

    /**
     * Always 1, which toString shows as "Low".
     */
    private var filterQuality = FilterQuality.Low

    /**
     * Returning true keeps the base class from creating a layer. The alpha goes straight to
     * drawImage instead.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    /**
     * The filter also skips the base layer and is passed to drawImage as the tint.
     */
    override fun applyColorFilter(colorFilter: ColorFilter2?): Boolean {
        tint = colorFilter
        return true
    }

    /**
     * The intrinsic size is the source region's size, not the bitmap's size.
     */
    override val intrinsicSize get() = packedSrcSize.toSize()

    override fun onDraw(drawScope: DrawScope) {
        // The scope size is rounded to whole pixels, e.g. 99.5 x 40.4 becomes 100 x 40.
        val width = Math.round(drawScope.size.width)
        val height = Math.round(drawScope.size.height)
        drawScope.drawImage(
            image = image,
            srcOffset = srcOffset,
            srcSize = srcSize,
            dstSize = IntSize(width, height),
            alpha = alpha,
            colorFilter = tint,
            filterQuality = filterQuality
        )
    }

    /**
     * alpha and tint are left out of equality because they are set on each draw. hashCode uses the
     * same fields as equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(image=$image, srcOffset=${srcOffset}, srcSize=$srcSize, " +
            "filterQuality=${
                when (filterQuality.value) {
                    0 -> "None"
                    1 -> "Low"
                    2 -> "Medium"
                    3 -> "High"
                    else -> "Unknown"
                }
            })"
    }
}
