/*
 * Inflates item_ads_banner and binds its LinearLayout root with two required children, an AdView
 * and a BannerAds. inflate adds the root to parent only when asked, then bind looks up adView
 * first and bannerAds second.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.sollemex.bannersdk.BannerAds;
import com.sollemex.bestprice.R;

/**
 * The ad banner included by each screen: the in-house banner and the AdMob fallback.
 */
public final class ItemAdsBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final BannerAds bannerAds;

  private ItemAdsBannerBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull BannerAds bannerAds) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerAds = bannerAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ads_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      // findChildViewById returns a generic type, so a view with this ID that is not an AdView
      // throws ClassCastException at this assignment instead of breaking out.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bannerAds;
      // With both views missing, only adView is reported, since its lookup comes first.
      BannerAds bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, after both children are found.
      return new ItemAdsBannerBinding((LinearLayout) rootView, adView, bannerAds);
    }
    // getResourceName turns the ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
