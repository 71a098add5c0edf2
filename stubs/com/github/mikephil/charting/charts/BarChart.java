// Plain stand-in for the MPAndroidChart chart renderer (not served here): a view that keeps what is set on it and
// draws each bar as a plain filled rectangle in its data set's colour, from zero to its value (nothing more:
// no axes, labels, values or legend are drawn).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends View {

    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final float[] extraOffsets = new float[4];
    private BarData data;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean fitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public void setDrawBarShadow(boolean drawBarShadow) {
        this.drawBarShadow = drawBarShadow;
    }

    public void setDrawValueAboveBar(boolean drawValueAboveBar) {
        this.drawValueAboveBar = drawValueAboveBar;
    }

    public void setPinchZoom(boolean pinchZoom) {
        this.pinchZoom = pinchZoom;
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean doubleTapToZoomEnabled) {
        this.doubleTapToZoomEnabled = doubleTapToZoomEnabled;
    }

    public void setFitBars(boolean fitBars) {
        this.fitBars = fitBars;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
    }

    /**
     * Each entry gets an equal slot along the chart, in list order, and a bar of barWidth of that slot. The value
     * scale runs from the smallest value (or 0) to the largest (or 0). A horizontal chart lays slots top to bottom
     * with bars growing to the right; otherwise slots run left to right with bars growing upward.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        boolean horizontal = this instanceof HorizontalBarChart;
        float along = horizontal ? getHeight() : getWidth();
        float across = horizontal ? getWidth() : getHeight();
        Paint paint = new Paint();
        for (BarDataSet set : data.getDataSets()) {
            List<BarEntry> entries = set.getEntries();
            float min = 0f;
            float max = 0f;
            for (BarEntry entry : entries) {
                min = Math.min(min, entry.getY());
                max = Math.max(max, entry.getY());
            }
            if (entries.isEmpty() || max == min) {
                continue;
            }
            float slot = along / entries.size();
            float zero = across * -min / (max - min);
            for (int i = 0; i < entries.size(); i++) {
                float start = slot * (i + (1f - data.getBarWidth()) / 2f);
                float end = start + slot * data.getBarWidth();
                float value = across * (entries.get(i).getY() - min) / (max - min);
                paint.setColor(set.getColor(i));
                if (horizontal) {
                    canvas.drawRect(Math.min(zero, value), start, Math.max(zero, value), end, paint);
                } else {
                    canvas.drawRect(start, across - Math.max(zero, value), end, across - Math.min(zero, value), paint);
                }
            }
        }
    }
}
