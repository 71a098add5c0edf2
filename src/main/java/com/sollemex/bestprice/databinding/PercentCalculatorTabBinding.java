/*
 * Holds typed references to the views of the percent calculator tab layout, so callers can reach
 * them without repeated ID lookups. An instance is created only by bind. Callers either call bind
 * on an existing view tree or use one of the inflate overloads, which first build the tree from
 * R.layout.percent_calculator_tab. bind resolves each required ID in a fixed order and either
 * returns an instance whose view fields all hold found views or throws. The included ad banner is
 * exposed as its own nested binding rather than as a plain view.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sollemex.bestprice.R;

/**
 * Implementing ViewBinding lets code that only knows the interface obtain the root through
 * getRoot.
 */
public final class PercentCalculatorTabBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and returned by getRoot; bind casts the passed root to
   * ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBtnBack;

  @NonNull
  public final CardView cvBtnMoreMenu;

  @NonNull
  public final CardView cvTabPercentDiscount;

  @NonNull
  public final CardView cvTabPriceAfterPercentDiscount;

  @NonNull
  public final FrameLayout flAppTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flTabPercentDiscount;

  @NonNull
  public final FrameLayout flTabPriceAfterPercentDiscount;

  /**
   * Wraps the included banner layout; reach the banner's inner views through this binding rather
   * than by looking them up on the root.
   */
  @NonNull
  public final ItemAdsBannerBinding incAdView;

  @NonNull
  public final ImageView ivAppTitle;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final ImageView ivBtnMoreMenu;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvTabPercentDiscount;

  @NonNull
  public final TextView tvTabPriceAfterPercentDiscount;

  @NonNull
  public final ViewPager2 vpViewPager;

  /**
   * Private, so instances are built only by bind after every lookup has succeeded; the arguments
   * are stored as given, with no further checks.
   */
  private PercentCalculatorTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBtnBack, @NonNull CardView cvBtnMoreMenu,
      @NonNull CardView cvTabPercentDiscount, @NonNull CardView cvTabPriceAfterPercentDiscount,
      @NonNull FrameLayout flAppTitle, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flTabPercentDiscount,
      @NonNull FrameLayout flTabPriceAfterPercentDiscount,
      @NonNull ItemAdsBannerBinding incAdView, @NonNull ImageView ivAppTitle,
      @NonNull ImageView ivBtnBack, @NonNull ImageView ivBtnMoreMenu, @NonNull LinearLayout llTab,
      @NonNull TextView tvTabPercentDiscount, @NonNull TextView tvTabPriceAfterPercentDiscount,
      @NonNull ViewPager2 vpViewPager) {
    this.rootView = rootView;
    this.cvBtnBack = cvBtnBack;
    this.cvBtnMoreMenu = cvBtnMoreMenu;
    this.cvTabPercentDiscount = cvTabPercentDiscount;
    this.cvTabPriceAfterPercentDiscount = cvTabPriceAfterPercentDiscount;
    this.flAppTitle = flAppTitle;
    this.flContainer = flContainer;
    this.flTabPercentDiscount = flTabPercentDiscount;
    this.flTabPriceAfterPercentDiscount = flTabPriceAfterPercentDiscount;
    this.incAdView = incAdView;
    this.ivAppTitle = ivAppTitle;
    this.ivBtnBack = ivBtnBack;
    this.ivBtnMoreMenu = ivBtnMoreMenu;
    this.llTab = llTab;
    this.tvTabPercentDiscount = tvTabPercentDiscount;
    this.tvTabPriceAfterPercentDiscount = tvTabPriceAfterPercentDiscount;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and layout params from the XML root are
   * not applied; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static PercentCalculatorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PercentCalculatorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is forced off here and done by hand below, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.percent_calculator_tab, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentCalculatorTabBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order, and id is reassigned before each one, so at a break it holds the
    // ID of the first absent view. For example, if cvBtnBack is found but cvBtnMoreMenu is not,
    // the later fourteen lookups are skipped and the error names cvBtnMoreMenu.
    missingId: {
      id = R.id.cvBtnBack;
      CardView cvBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnBack == null) {
        break missingId;
      }

      id = R.id.cvBtnMoreMenu;
      CardView cvBtnMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnMoreMenu == null) {
        break missingId;
      }

      id = R.id.cvTabPercentDiscount;
      CardView cvTabPercentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cvTabPercentDiscount == null) {
        break missingId;
      }

      id = R.id.cvTabPriceAfterPercentDiscount;
      CardView cvTabPriceAfterPercentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cvTabPriceAfterPercentDiscount == null) {
        break missingId;
      }

      id = R.id.flAppTitle;
      FrameLayout flAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (flAppTitle == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flTabPercentDiscount;
      FrameLayout flTabPercentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (flTabPercentDiscount == null) {
        break missingId;
      }

      id = R.id.flTabPriceAfterPercentDiscount;
      FrameLayout flTabPriceAfterPercentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (flTabPriceAfterPercentDiscount == null) {
        break missingId;
      }

      id = R.id.incAdView;
      // Looked up as a plain View because it is handed straight to ItemAdsBannerBinding.bind,
      // whose typed result is what the incAdView field stores.
      View incAdView = ViewBindings.findChildViewById(rootView, id);
      if (incAdView == null) {
        break missingId;
      }
      ItemAdsBannerBinding binding_incAdView = ItemAdsBannerBinding.bind(incAdView);

      id = R.id.ivAppTitle;
      ImageView ivAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAppTitle == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.ivBtnMoreMenu;
      ImageView ivBtnMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMoreMenu == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tvTabPercentDiscount;
      TextView tvTabPercentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPercentDiscount == null) {
        break missingId;
      }

      id = R.id.tvTabPriceAfterPercentDiscount;
      TextView tvTabPriceAfterPercentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPriceAfterPercentDiscount == null) {
        break missingId;
      }

      id = R.id.vpViewPager;
      ViewPager2 vpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast then requires rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise, even though every child was
      // found.
      return new PercentCalculatorTabBinding((ConstraintLayout) rootView, cvBtnBack, cvBtnMoreMenu,
          cvTabPercentDiscount, cvTabPriceAfterPercentDiscount, flAppTitle, flContainer,
          flTabPercentDiscount, flTabPriceAfterPercentDiscount, binding_incAdView, ivAppTitle,
          ivBtnBack, ivBtnMoreMenu, llTab, tvTabPercentDiscount, tvTabPriceAfterPercentDiscount,
          vpViewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the absent layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
