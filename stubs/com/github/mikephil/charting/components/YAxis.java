// Plain stand-in for the MPAndroidChart chart renderer (not served here): a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
