/*
 * A Glide transformation that clips a bitmap to a rounded rectangle and strokes a colored border
 * over it. The Border's radius and width are multiplied by scale. A null Border gives square
 * corners, zero width and a transparent border.
 */
package app.image

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation as e_2

import android.graphics.Color as ColorUtils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF

import java.security.MessageDigest

import tf.Border
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as a_2

internal class RoundedBorderTransformation(
    val borderStyle: Border?,
    val scale: Float
) : e_2() {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {}

    override fun transform(
        pool: a_2, bitmap: Bitmap, outWidth: Int, outHeight: Int
    ): Bitmap {
        // The output keeps the source size, and outWidth and outHeight are not used.
        val output =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        // For example, radius 8.0 at scale 2.0 gives a 16f corner radius.
        val radius = ((borderStyle?.radius ?: 0.0) * scale).toFloat()
        val borderThickness = ((borderStyle?.width ?: 0.0) * scale).toFloat()
        val paint = Paint()
        val rectSrc = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rectSrc)

        // Use anti-aliasing (smooth edges).
        paint.isAntiAlias = true
        paint.color = -0x1
        paint.style = Paint.Style.FILL
        canvas.drawARGB(0, 0, 0, 0)
        // Prepares a rounded rectangle.
        canvas.drawRoundRect(rectF, radius, radius, paint)
        // Masks in the source image.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rectSrc, rectSrc, paint)

        // Adds the rounded border
        paint.color = borderStyle?.color?.let { ColorUtils.parseColor(it) } ?: 0x00000000.toInt()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderThickness
        canvas.drawRoundRect(rectF, radius, radius, paint)

        return output
    }
}
