// Plain stand-in for the Flurry analytics SDK (not served here): performance metric flags.
package com.flurry.android;

public class FlurryPerformance {
    public static final int ALL = 1;
}
