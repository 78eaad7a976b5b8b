// Stand-in for MPAndroidChart (a chart renderer): plain bars, no axes, legend or animation.
package com.github.mikephil.charting.data;

/** One bar: its value (height) and its slot on the x axis. */
public class BarEntry {
    private final float val;
    private final int xIndex;

    public BarEntry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return val;
    }

    public int getXIndex() {
        return xIndex;
    }
}
