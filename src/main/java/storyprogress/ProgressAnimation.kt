package storyprogress

import android.view.animation.ScaleAnimation
import android.view.animation.Transformation

/**
 * A story segment's fill: a scale animation that can be paused, holding the time it has run
 * ([elapsedTime]) while [isPaused].
 */
class ProgressAnimation(
    fromX: Float, toX: Float, fromY: Float, toY: Float,
    pivotXType: Int, pivotXValue: Float, pivotYType: Int, pivotYValue: Float,
) : ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue) {

    var elapsedTime = 0L
    var isPaused = false

    override fun getTransformation(currentTime: Long, outTransformation: Transformation, scale: Float): Boolean {
        if (isPaused) startTime = currentTime - elapsedTime
        else if (startTime >= 0) elapsedTime = currentTime - startTime
        return super.getTransformation(currentTime, outTransformation, scale)
    }
}
