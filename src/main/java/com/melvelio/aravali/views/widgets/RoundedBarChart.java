/*
 * A bar chart whose renderer is replaced by a rounded-bar renderer, with the corner radius read
 * from a theme attribute in pixels. The one-argument constructor reads no attributes and keeps
 * BarChart's own renderer until setRadius is called.
 */
package com.melvelio.aravali.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

import ui.RoundedBarChartRenderer;

import generated.Styleables;

public class RoundedBarChart extends BarChart {

    public RoundedBarChart(Context context) {
        super(context);
    }

    public RoundedBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                Styleables.RoundedBarChart,
                0, 0);

        try {
            // A missing attribute gives a radius of 0, but the rounded renderer is still
            // installed. The finally block recycles the TypedArray even if renderer setup throws.
            setRadius(a.getDimensionPixelSize(0, 0));
        } finally {
            a.recycle();
        }
    }

    public RoundedBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                Styleables.RoundedBarChart,
                0, 0);

        try {
            setRadius(a.getDimensionPixelSize(0, 0));
        } finally {
            a.recycle();
        }
    }

    public void setRadius(int radius) {
        // Each call builds a new renderer bound to the chart's current animator and viewport
        // handler, replacing whichever renderer was set before.
        setRenderer(new RoundedBarChartRenderer(this, getAnimator(), getViewPortHandler(), radius));
    }

}
