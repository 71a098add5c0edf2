// Plain stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): the native ad loader, never used to load.
package com.google.android.gms.ads;

import android.content.Context;

public class AdLoader {

    public static class Builder {
        public Builder(Context context, String adUnitId) {
        }
    }
}
