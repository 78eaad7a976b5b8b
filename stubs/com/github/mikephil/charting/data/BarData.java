// Stand-in for MPAndroidChart (a chart renderer): plain bars, no axes, legend or animation.
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

/** The x labels (one slot each) and the bars of one data set. */
public class BarData {
    private final List<String> xVals;
    private final BarDataSet dataSet;

    public BarData(List<String> xVals, BarDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    /**
     * Draws each bar in its slot, as high as its value against the largest one, with the slot's
     * label beneath.
     */
    public void draw(Canvas canvas, int width, int height, float textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        float slot = width / (float) Math.max(1, xVals.size());
        float bottom = height - textSize * 1.5f;
        float max = 0;
        for (BarEntry e : dataSet.entries) {
            max = Math.max(max, e.getVal());
        }
        float gap = slot * dataSet.barSpacePercent / 200f;
        for (int i = 0; i < dataSet.entries.size(); i++) {
            BarEntry e = dataSet.entries.get(i);
            paint.setColor(dataSet.colors[i % dataSet.colors.length]);
            float left = slot * e.getXIndex();
            canvas.drawRect(left + gap, bottom - bottom * e.getVal() / max, left + slot - gap, bottom, paint);
        }
        paint.setColor(0xff000000);
        for (int i = 0; i < xVals.size(); i++) {
            canvas.drawText(xVals.get(i), slot * (i + 0.5f), height - textSize * 0.3f, paint);
        }
    }
}
