// Stand-in for MPAndroidChart (a chart renderer): plain bars, no axes, legend or animation.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    /** Bright colours, told apart from each other. */
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(220, 60, 50), Color.rgb(240, 170, 30), Color.rgb(60, 160, 70),
            Color.rgb(40, 110, 200), Color.rgb(150, 70, 170)
    };
}
