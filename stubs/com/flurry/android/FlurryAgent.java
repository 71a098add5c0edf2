// Plain stand-in for the Flurry analytics SDK (not served here): takes the settings and sends nothing.
package com.flurry.android;

import android.content.Context;

public class FlurryAgent {

    public static class Builder {

        public Builder withDataSaleOptOut(boolean isOptOut) {
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean captureExceptions) {
            return this;
        }

        public Builder withIncludeBackgroundSessionsInMetrics(boolean includeBackgroundSessions) {
            return this;
        }

        public Builder withLogLevel(int logLevel) {
            return this;
        }

        public Builder withPerformanceMetrics(int performanceMetrics) {
            return this;
        }

        public void build(Context context, String apiKey) {
        }
    }
}
