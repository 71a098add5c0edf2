/*
 * Lets layouts place a NativeBannerAds view. Its constructors only pass their arguments up, and
 * its one added method always calls loadAds with NATIVE_SMALL as the third argument.
 */
package com.sollemex.bannersdk;

import android.content.Context;
import android.util.AttributeSet;

// The small banner view placed in layouts as @id/bannerAds.
public class BannerAds extends NativeBannerAds {

    public BannerAds(Context context) {
        super(context);
    }

    public BannerAds(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerAds(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadAds(String strPageno, String strAdsvertisingID) {
        loadAds(strPageno, strAdsvertisingID, NATIVE_SMALL);
    }
}
