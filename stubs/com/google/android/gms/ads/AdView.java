// Plain stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): a banner view that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No ad service here: nothing is loaded and no listener method is called. */
    public void loadAd(AdRequest adRequest) {
    }
}
