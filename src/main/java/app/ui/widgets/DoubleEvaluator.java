/*
 * Evaluator for animating Double values in a straight line between two ends.
 */
package app.ui.widgets;

import android.animation.TypeEvaluator;

import com.melvelio.aravali.views.widgets.CircularProgressIndicator;

public final class DoubleEvaluator implements TypeEvaluator<Double> {
    @Override
    public Double evaluate(float fraction, Double startValue, Double endValue) {
        double start = startValue;
        double end = endValue;
        int i = CircularProgressIndicator.defaultValue;
        // For start 10, end 20 and fraction 0.25 this gives 12.5. Null inputs fail when they are
        // unboxed.
        return start + ((end - start) * fraction);
    }
}
