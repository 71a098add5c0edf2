// Plain stand-in for the MPAndroidChart chart renderer (not served here): the chart's description, kept only.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
