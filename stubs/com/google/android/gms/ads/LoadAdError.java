// Plain stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): an ad load error.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
