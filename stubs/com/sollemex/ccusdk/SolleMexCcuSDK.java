// Plain stand-in for the app maker's concurrent-user reporting service (not available here): keeps its settings
// and sends nothing.
package com.sollemex.ccusdk;

import android.content.Context;

public class SolleMexCcuSDK {

    private final Context context;
    private boolean debug;
    private String ccuUrl;

    public SolleMexCcuSDK(Context context) {
        this.context = context;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setCcuUrl(String ccuUrl) {
        this.ccuUrl = ccuUrl;
    }

    public void startService() {
    }
}
