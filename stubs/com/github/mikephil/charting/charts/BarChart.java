// Stand-in for MPAndroidChart (a chart renderer): plain bars, no axes, legend or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;

/** A view that draws the bars of the data it is given. */
public class BarChart extends View {
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /** Draws the bars at once, without growing them. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data != null) {
            data.draw(canvas, getWidth(), getHeight(), 14 * getResources().getDisplayMetrics().scaledDensity);
        }
    }
}
