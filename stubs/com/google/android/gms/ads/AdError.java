// Plain stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): an ad error.
package com.google.android.gms.ads;

public class AdError {
}
