/*
 * Gives typed access to the views of the price-after-percent-discount layout: two EditText inputs,
 * the result card with its text views, the calculate and history image buttons, and an included ad
 * banner. Callers get an instance from inflate, which builds the tree from
 * R.layout.price_after_percent_discount, or from bind on a tree they already hold; both paths end
 * in bind. bind checks the nineteen required IDs one at a time. It returns a binding whose public
 * final fields point at the found views, or it stops at the first absent ID with a
 * NullPointerException naming it. The fields are set once in the private constructor and never
 * reassigned.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

/**
 * getRoot exposes the top view, for example for setContentView or as a fragment's view.
 */
public final class PriceAfterPercentDiscountBinding implements ViewBinding {
  /**
   * Private and typed ConstraintLayout because bind casts the root it is given to this type before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCalculate;

  @NonNull
  public final ImageView btnHistory;

  /**
   * A nested ConstraintLayout below the root, found by its own ID, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clInputOutputZone;

  @NonNull
  public final CardView cvBtnShowHideCvResult;

  @NonNull
  public final CardView cvResult;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etSize;

  /**
   * Typed as the banner's binding rather than a View, so the banner's inner views are reached
   * through it.
   */
  @NonNull
  public final ItemAdsBannerBinding incAdView;

  @NonNull
  public final ImageView ivBtnShowHideCvResult;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llPercentDiscount;

  @NonNull
  public final LinearLayout llPriceAfterDiscount;

  @NonNull
  public final LinearLayout llProductPrice;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvCalculatedResult;

  @NonNull
  public final TextView tvDiscounted;

  @NonNull
  public final TextView tvPercentDiscount;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTitleResult;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so every argument is a
   * found view.
   */
  private PriceAfterPercentDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCalculate, @NonNull ImageView btnHistory,
      @NonNull ConstraintLayout clInputOutputZone, @NonNull CardView cvBtnShowHideCvResult,
      @NonNull CardView cvResult, @NonNull EditText etPrice, @NonNull EditText etSize,
      @NonNull ItemAdsBannerBinding incAdView, @NonNull ImageView ivBtnShowHideCvResult,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llPercentDiscount,
      @NonNull LinearLayout llPriceAfterDiscount, @NonNull LinearLayout llProductPrice,
      @NonNull LinearLayout llResult, @NonNull TextView tvCalculatedResult,
      @NonNull TextView tvDiscounted, @NonNull TextView tvPercentDiscount,
      @NonNull TextView tvProductPrice, @NonNull TextView tvTitleResult) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnHistory = btnHistory;
    this.clInputOutputZone = clInputOutputZone;
    this.cvBtnShowHideCvResult = cvBtnShowHideCvResult;
    this.cvResult = cvResult;
    this.etPrice = etPrice;
    this.etSize = etSize;
    this.incAdView = incAdView;
    this.ivBtnShowHideCvResult = ivBtnShowHideCvResult;
    this.llInput = llInput;
    this.llPercentDiscount = llPercentDiscount;
    this.llPriceAfterDiscount = llPriceAfterDiscount;
    this.llProductPrice = llProductPrice;
    this.llResult = llResult;
    this.tvCalculatedResult = tvCalculatedResult;
    this.tvDiscounted = tvDiscounted;
    this.tvPercentDiscount = tvPercentDiscount;
    this.tvProductPrice = tvProductPrice;
    this.tvTitleResult = tvTitleResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is detached and ignores the XML root's layout params; add
   * getRoot to a container before it can be shown.
   */
  @NonNull
  public static PriceAfterPercentDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceAfterPercentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. The inflater then returns the layout's own root,
    // which bind needs, and attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.price_after_percent_discount, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceAfterPercentDiscountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The shared id variable is updated before each lookup, so after a break it names the first
    // view not found. For example, a tree holding btnCalculate and btnHistory but lacking
    // clInputOutputZone stops at the third lookup and reports clInputOutputZone.
    missingId: {
      id = R.id.btnCalculate;
      ImageView btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.clInputOutputZone;
      ConstraintLayout clInputOutputZone = ViewBindings.findChildViewById(rootView, id);
      if (clInputOutputZone == null) {
        break missingId;
      }

      id = R.id.cvBtnShowHideCvResult;
      CardView cvBtnShowHideCvResult = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnShowHideCvResult == null) {
        break missingId;
      }

      id = R.id.cvResult;
      CardView cvResult = ViewBindings.findChildViewById(rootView, id);
      if (cvResult == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etSize;
      EditText etSize = ViewBindings.findChildViewById(rootView, id);
      if (etSize == null) {
        break missingId;
      }

      id = R.id.incAdView;
      // Fetched as a plain View since its type is not needed here; only the nested binding built
      // from it is kept.
      View incAdView = ViewBindings.findChildViewById(rootView, id);
      if (incAdView == null) {
        break missingId;
      }
      // The included layout is bound right after its root is found, before the remaining lookups
      // continue.
      ItemAdsBannerBinding binding_incAdView = ItemAdsBannerBinding.bind(incAdView);

      id = R.id.ivBtnShowHideCvResult;
      ImageView ivBtnShowHideCvResult = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnShowHideCvResult == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llPercentDiscount;
      LinearLayout llPercentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llPercentDiscount == null) {
        break missingId;
      }

      id = R.id.llPriceAfterDiscount;
      LinearLayout llPriceAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llPriceAfterDiscount == null) {
        break missingId;
      }

      id = R.id.llProductPrice;
      LinearLayout llProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (llProductPrice == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.tvCalculatedResult;
      TextView tvCalculatedResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculatedResult == null) {
        break missingId;
      }

      id = R.id.tvDiscounted;
      TextView tvDiscounted = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscounted == null) {
        break missingId;
      }

      id = R.id.tvPercentDiscount;
      TextView tvPercentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentDiscount == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvTitleResult;
      TextView tvTitleResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleResult == null) {
        break missingId;
      }

      // Runs only once all nineteen lookups have succeeded. The cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new PriceAfterPercentDiscountBinding((ConstraintLayout) rootView, btnCalculate,
          btnHistory, clInputOutputZone, cvBtnShowHideCvResult, cvResult, etPrice, etSize,
          binding_incAdView, ivBtnShowHideCvResult, llInput, llPercentDiscount,
          llPriceAfterDiscount, llProductPrice, llResult, tvCalculatedResult, tvDiscounted,
          tvPercentDiscount, tvProductPrice, tvTitleResult);
    }
    // The resource name, rather than the raw integer ID, goes into the message, so a missing view
    // can be matched to the layout file by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout and this binding disagree about which views
    // exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
