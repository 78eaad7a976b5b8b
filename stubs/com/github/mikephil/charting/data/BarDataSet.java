// Stand-in for MPAndroidChart (a chart renderer): plain bars, no axes, legend or animation.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class BarDataSet {
    final List<BarEntry> entries;
    int[] colors = {Color.GRAY};
    float barSpacePercent = 15f;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
    }

    /** Bar i is drawn in colors[i % colors.length]. */
    public void setColors(int[] colors) {
        this.colors = colors;
    }

    /** The share of each bar's slot left empty, in percent. */
    public void setBarSpacePercent(float percent) {
        barSpacePercent = percent;
    }
}
