/*
 * Holds typed references to the views of R.layout.menu, so callers can reach each card, image and
 * the nested banner binding without repeated lookups. A caller gets an instance from inflate,
 * which builds the view tree and hands it to bind, or by calling bind directly on a tree it
 * already has. bind looks up every required view by id beneath the root. It fails fast with a
 * NullPointerException naming the first id it cannot find, and otherwise passes every reference to
 * the private constructor. After that the instance is read-only: every field is final and non-null
 * for its lifetime.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

/**
 * Instances exist only through bind, so holding a MenuBinding means every listed view was found in
 * the same tree.
 */
public final class MenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAppSetting;

  @NonNull
  public final CardView cvAppTitle;

  @NonNull
  public final CardView cvBtnAppFunBasicCal;

  @NonNull
  public final CardView cvBtnAppFunCalPriceBeforeDiscount;

  @NonNull
  public final CardView cvBtnAppFunCalUnitPerPrice;

  @NonNull
  public final CardView cvBtnAppFunCompareUnitPerPrice;

  @NonNull
  public final CardView cvBtnAppFunPercentCal;

  /**
   * Not a view but the binding of the included banner layout; its own views are reached through
   * this object.
   */
  @NonNull
  public final ItemAdsBannerBinding incAdView;

  @NonNull
  public final ImageView ivAppSetting;

  @NonNull
  public final ImageView ivAppTitle;

  @NonNull
  public final ImageView ivBtnAppFunBasicCal;

  @NonNull
  public final ImageView ivBtnAppFunCalPriceBeforeDiscount;

  @NonNull
  public final ImageView ivBtnAppFunCalUnitPerPrice;

  @NonNull
  public final ImageView ivBtnAppFunCompareUnitPerPrice;

  @NonNull
  public final ImageView ivBtnAppFunPercentCal;

  /**
   * Private, so the only route to an instance is bind, which has already checked every argument
   * for null.
   */
  private MenuBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAppSetting,
      @NonNull CardView cvAppTitle, @NonNull CardView cvBtnAppFunBasicCal,
      @NonNull CardView cvBtnAppFunCalPriceBeforeDiscount,
      @NonNull CardView cvBtnAppFunCalUnitPerPrice,
      @NonNull CardView cvBtnAppFunCompareUnitPerPrice, @NonNull CardView cvBtnAppFunPercentCal,
      @NonNull ItemAdsBannerBinding incAdView, @NonNull ImageView ivAppSetting,
      @NonNull ImageView ivAppTitle, @NonNull ImageView ivBtnAppFunBasicCal,
      @NonNull ImageView ivBtnAppFunCalPriceBeforeDiscount,
      @NonNull ImageView ivBtnAppFunCalUnitPerPrice,
      @NonNull ImageView ivBtnAppFunCompareUnitPerPrice, @NonNull ImageView ivBtnAppFunPercentCal) {
    this.rootView = rootView;
    this.cvAppSetting = cvAppSetting;
    this.cvAppTitle = cvAppTitle;
    this.cvBtnAppFunBasicCal = cvBtnAppFunBasicCal;
    this.cvBtnAppFunCalPriceBeforeDiscount = cvBtnAppFunCalPriceBeforeDiscount;
    this.cvBtnAppFunCalUnitPerPrice = cvBtnAppFunCalUnitPerPrice;
    this.cvBtnAppFunCompareUnitPerPrice = cvBtnAppFunCompareUnitPerPrice;
    this.cvBtnAppFunPercentCal = cvBtnAppFunPercentCal;
    this.incAdView = incAdView;
    this.ivAppSetting = ivAppSetting;
    this.ivAppTitle = ivAppTitle;
    this.ivBtnAppFunBasicCal = ivBtnAppFunBasicCal;
    this.ivBtnAppFunCalPriceBeforeDiscount = ivBtnAppFunCalPriceBeforeDiscount;
    this.ivBtnAppFunCalUnitPerPrice = ivBtnAppFunCalUnitPerPrice;
    this.ivBtnAppFunCompareUnitPerPrice = ivBtnAppFunCompareUnitPerPrice;
    this.ivBtnAppFunPercentCal = ivBtnAppFunPercentCal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: parent only supplies
    // matching LayoutParams. Attaching is done by the explicit addView below, so root stays the
    // layout's own root view rather than the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.menu, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a lookup fails the view is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cvAppSetting;
      // findChildViewById searches the root's descendants, so ids that also occur in other
      // layouts, such as incAdView, resolve only within this tree.
      CardView cvAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (cvAppSetting == null) {
        break missingId;
      }

      id = R.id.cvAppTitle;
      CardView cvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvAppTitle == null) {
        break missingId;
      }

      id = R.id.cvBtnAppFunBasicCal;
      CardView cvBtnAppFunBasicCal = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnAppFunBasicCal == null) {
        break missingId;
      }

      id = R.id.cvBtnAppFunCalPriceBeforeDiscount;
      CardView cvBtnAppFunCalPriceBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnAppFunCalPriceBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.cvBtnAppFunCalUnitPerPrice;
      CardView cvBtnAppFunCalUnitPerPrice = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnAppFunCalUnitPerPrice == null) {
        break missingId;
      }

      id = R.id.cvBtnAppFunCompareUnitPerPrice;
      CardView cvBtnAppFunCompareUnitPerPrice = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnAppFunCompareUnitPerPrice == null) {
        break missingId;
      }

      id = R.id.cvBtnAppFunPercentCal;
      CardView cvBtnAppFunPercentCal = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnAppFunPercentCal == null) {
        break missingId;
      }

      id = R.id.incAdView;
      View incAdView = ViewBindings.findChildViewById(rootView, id);
      if (incAdView == null) {
        break missingId;
      }
      // The found include root is wrapped in its own binding before the remaining lookups
      // continue.
      ItemAdsBannerBinding binding_incAdView = ItemAdsBannerBinding.bind(incAdView);

      id = R.id.ivAppSetting;
      ImageView ivAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivAppSetting == null) {
        break missingId;
      }

      id = R.id.ivAppTitle;
      ImageView ivAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAppTitle == null) {
        break missingId;
      }

      id = R.id.ivBtnAppFunBasicCal;
      ImageView ivBtnAppFunBasicCal = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAppFunBasicCal == null) {
        break missingId;
      }

      id = R.id.ivBtnAppFunCalPriceBeforeDiscount;
      ImageView ivBtnAppFunCalPriceBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAppFunCalPriceBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.ivBtnAppFunCalUnitPerPrice;
      ImageView ivBtnAppFunCalUnitPerPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAppFunCalUnitPerPrice == null) {
        break missingId;
      }

      id = R.id.ivBtnAppFunCompareUnitPerPrice;
      ImageView ivBtnAppFunCompareUnitPerPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAppFunCompareUnitPerPrice == null) {
        break missingId;
      }

      id = R.id.ivBtnAppFunPercentCal;
      ImageView ivBtnAppFunPercentCal = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAppFunPercentCal == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new MenuBinding((ConstraintLayout) rootView, cvAppSetting, cvAppTitle,
          cvBtnAppFunBasicCal, cvBtnAppFunCalPriceBeforeDiscount, cvBtnAppFunCalUnitPerPrice,
          cvBtnAppFunCompareUnitPerPrice, cvBtnAppFunPercentCal, binding_incAdView, ivAppSetting,
          ivAppTitle, ivBtnAppFunBasicCal, ivBtnAppFunCalPriceBeforeDiscount,
          ivBtnAppFunCalUnitPerPrice, ivBtnAppFunCompareUnitPerPrice, ivBtnAppFunPercentCal);
    }
    // Turns the id left by the failed lookup into its resource name. For example, if cvAppTitle is
    // absent, the block breaks with id set to R.id.cvAppTitle, and the message ends in the package
    // name followed by :id/cvAppTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
