// Plain stand-in for the MPAndroidChart chart renderer (not served here): a bar chart whose bars lie across
// (see BarChart.onDraw).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
