/*
 * Animates a gradient sweeping across a SkeletonLayout. updateAnimation calls start when the
 * target is attached and visible, otherwise stop. start makes a Handler and posts a kind-0
 * TaskRunner, which moves the gradient's matrix and reposts itself each frame. stop removes that
 * callback and clears the handler so a later start can begin again.
 */
package app.shimmer

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.os.Handler

import androidx.core.view.isVisible

import com.faltenreich.skeletonlayout.SkeletonLayout

import kotlin.math.roundToInt

/**
 * Shimmer effect that moves a gradient across a [SkeletonLayout].
 */
class ShimmerEffect(
    target: SkeletonLayout,
    type: Int,
    val repeatMode: Int,
    val durationMillis: Long,
    val shimmerDirection: ShimmerDirection,
    val gradientAngle: Int,
) : ShimmerBase(target, type) {

    override fun createPaint() = Paint().apply {
        shader = gradient.value // Apply the shader to the paint
        isAntiAlias = true
    }

    override fun updateAnimation() {
        val target = target as SkeletonLayout
        if (target.isAttachedToWindow && target.isVisible)
            start()
        else
            stop()
    }

    /**
     * (1000 / 16f) is 62.5, which roundToInt makes 63, so frames are reposted every 63 ms.
     */
    val frameDelay = lazy { (1000 / 16f).roundToInt() }
    val width = target.width.toFloat()
    val matrix = Matrix()

    val gradient = lazy {
        LinearGradient(
            0f,
            0f,
            width,
            0f,
            intArrayOf(Color.TRANSPARENT, repeatMode, Color.TRANSPARENT),
            null,
            Shader.TileMode.CLAMP,
        )
    }
    var handler: Handler? = null
    var pendingTask: TaskRunner? = null

    /**
     * Starts this effect.
     */
    override fun start() {
        // A non-null handler means a run is already posted, so a second start adds no second frame
        // loop.
        if (handler == null) {
            handler = Handler()
            pendingTask = TaskRunner(this, 0).also { handler?.post(it) }
        }
    }

    /**
     * Stops this effect.
     */
    override fun stop() {
        val task = pendingTask
        if (task != null) {
            handler?.removeCallbacks(task)
        }
        handler = null
    }
}
