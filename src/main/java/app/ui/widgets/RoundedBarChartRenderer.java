/*
 * Bar chart renderer that draws bars, their shadows and their highlights as rounded rectangles
 * with a fixed corner radius. drawDataSet paints an optional full-height shadow behind each bar,
 * then fills the data set's buffer, maps it to pixels and draws each visible bar. drawHighlighted
 * redraws the chosen entries with the highlight paint and records their positions. Both passes
 * convert chart values to screen pixels through the transformer for the data set's axis side.
 */
package app.ui.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import chart.animation.ChartAnimation;
import chart.buffer.BarPointBuffer;
import chart.components.AxisSide;
import chart.data.BarChartData;
import chart.data.BarPoint;
import chart.data.BarSeries;
import chart.data.Rounding;
import chart.dataprovider.BarDataSource;
import chart.highlight.BarHighlight;
import chart.renderer.BarRenderer;
import chart.transform.PackageValidator;
import chart.utils.Units;
import chart.utils.ViewPortBounds;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.melvelio.aravali.views.widgets.RoundedBarChart;

import java.util.ArrayList;

public final class RoundedBarChartRenderer extends BarRenderer {
    public final RectF roundRect = new RectF();
    public final int radius;

    public RoundedBarChartRenderer(RoundedBarChart roundedBarChart, ChartAnimation animation, ViewPortBounds viewPortBounds, int radius) {
        super(roundedBarChart, animation, viewPortBounds);
        this.radius = radius;
    }

    @Override
    public void drawHighlighted(Canvas canvas, BarHighlight[] highlights) {
        BarLineChartBase chart = this.chart;
        BarChartData barData = ((BarDataSource) chart).getBarData();
        for (BarHighlight highlight : highlights) {
            BarSeries dataSet = (BarSeries) barData.getDataSetByIndex(highlight.dataSetIndex);
            // Highlights that point at a missing data set, or at one with highlighting turned off,
            // are skipped.
            if (dataSet != null && dataSet.highlightEnabled) {
                Rounding rounding = Rounding.CLOSEST;

                BarPoint entry = (BarPoint) dataSet.getEntryForXValue(highlight.x, highlight.y, rounding);
                if (isEntryVisible(entry, dataSet)) {
                    PackageValidator transformer = chart.p(dataSet.axisSide);
                    highlightPaint.setColor(dataSet.highlightColor);
                    // Alpha is applied after the colour because Paint.setColor also replaces the
                    // alpha channel.
                    highlightPaint.setAlpha(dataSet.highlightAlpha);
                    // Fills barRect, in pixels, with a bar spanning half a bar width on either
                    // side of the entry's x.
                    prepareHighlightRect(entry.x, entry.y, barData.barWidth / 2.0f, transformer);
                    RectF rectF = this.barRect;
                    storeHighlightPosition(highlight, rectF);
                    int radius = this.radius;
                    canvas.drawRoundRect(rectF, radius, radius, highlightPaint);
                }
            }
        }
    }

    @Override
    public void drawDataSet(Canvas canvas, BarSeries dataSet, int index) {
        AxisSide axisSide = dataSet.axisSide;
        BarLineChartBase chart = this.chart;
        PackageValidator transformer = chart.p(axisSide);
        this.borderPaint.setColor(dataSet.borderColor);
        this.borderPaint.setStrokeWidth(Units.dpToPx(0.0f));
        this.animator.getClass();
        boolean drawShadow = ((BarDataSource) chart).drawsShadow();
        ViewPortBounds viewPort = (ViewPortBounds) this.viewPortHandler;
        if (drawShadow) {
            this.shadowPaint.setColor(dataSet.shadowColor);
            float halfWidth = ((BarDataSource) chart).getBarData().barWidth / 2.0f;
            ArrayList entries = dataSet.entries;
            // This works out to the full entry count, since the ceiling of size times 1 is size
            // itself.
            int count = Math.min((int) Math.ceil(entries.size() * 1.0f), entries.size());
            for (int i = 0; i < count; i++) {
                float x = ((BarPoint) dataSet.getEntryForIndex(i)).x;
                RectF rectF = this.roundRect;
                // Only the horizontal edges are set before mapping; the vertical extent is taken
                // from the content area afterwards, so the shadow spans the full chart height.
                rectF.left = x - halfWidth;
                rectF.right = x + halfWidth;
                transformer.mapRect(rectF);
                // Bars lying wholly left of the visible area are skipped. The first bar starting
                // right of it ends the loop, which relies on entries being in ascending x order.
                if (viewPort.isInBoundsLeft(rectF.right)) {
                    if (!viewPort.isInBoundsRight(rectF.left)) {
                        break;
                    }
                    RectF contentRect = viewPort.contentRect;
                    rectF.top = contentRect.top;
                    rectF.bottom = contentRect.bottom;
                    int radius = this.radius;
                    canvas.drawRoundRect(rectF, radius, radius, this.shadowPaint);
                }
            }
        }
        BarPointBuffer buffer = barBuffers[index];
        buffer.getClass();
        chart.q(dataSet.axisSide);
        // The buffer is refilled on every draw with the current bar width, so its points reflect
        // the latest data.
        buffer.barWidth = ((BarDataSource) chart).getBarData().barWidth;
        buffer.fill(dataSet);
        float[] points = (float[]) buffer.points;
        // Maps the buffer's value coordinates to pixels in place.
        transformer.mapPoints(points);
        int size = dataSet.colors.size();
        boolean singleColor = size == 1;

        Paint paint = this.renderPaint;
        // With a single colour the paint is set once; otherwise it is reset for each bar below.
        if (singleColor) {
            paint.setColor(((Integer) dataSet.colors.get(0)).intValue());
        }
        // Each bar occupies four values: left, top, right, bottom.
        for (int i2 = 0; i2 < points.length; i2 += 4) {
            // Uses the same clipping as the shadow pass, reading the right edge at i2 + 2 and the
            // left edge at i2. Returning here ends drawing for the whole data set.
            int rightIndex = i2 + 2;
            if (viewPort.isInBoundsLeft(points[rightIndex])) {
                if (!viewPort.isInBoundsRight(points[i2])) {
                    return;
                }
                if (!singleColor) {
                    // Colours cycle by bar position: with three colours, the bar at i2 = 16 has
                    // index 4 and uses colour 1.
                    int barIndex = i2 / 4;
                    ArrayList colors = dataSet.colors;
                    paint.setColor(((Integer) colors.get(barIndex % colors.size())).intValue());
                }
                int radius = this.radius;
                canvas.drawRoundRect(points[i2], points[i2 + 1], points[rightIndex], points[i2 + 3], radius, radius, paint);
            }
        }
    }
}
