// Plain stand-in for the MPAndroidChart chart renderer (not served here): the data sets of a bar chart and their bar width (a share of each bar's slot).
package com.github.mikephil.charting.data;

public class BarData {

    private final BarDataSet[] dataSets;
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = dataSets;
    }

    public BarDataSet[] getDataSets() {
        return dataSets;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }
}
