// Plain stand-in for the MPAndroidChart chart renderer (not served here): the legend; its entries and settings are kept only.
package com.github.mikephil.charting.components;

import java.util.List;

public class Legend extends ComponentBase {

    public enum LegendForm {
        SQUARE
    }

    private List<LegendEntry> entries;
    private boolean wordWrapEnabled;

    public void setCustom(List<LegendEntry> entries) {
        this.entries = entries;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    public void setWordWrapEnabled(boolean wordWrapEnabled) {
        this.wordWrapEnabled = wordWrapEnabled;
    }
}
