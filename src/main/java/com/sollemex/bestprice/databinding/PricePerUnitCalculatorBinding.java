/*
 * Turns the price_per_unit_calculator layout into an object with one typed, final reference per
 * required view. Both inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind looks up every required child by ID in a fixed order, wraps the included
 * banner in its own binding, and only then calls the private constructor. As a result, an instance
 * exists only when every view was found. A missing view stops the process with a
 * NullPointerException naming its resource ID, and callers reach the tree's top through getRoot.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.sollemex.bestprice.R;

public final class PricePerUnitCalculatorBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reachable only through getRoot. bind casts the view
   * it is given to ConstraintLayout, so a layout whose top element is another type fails with a
   * ClassCastException before this is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCalculate;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final ConstraintLayout clInputOutputZone;

  @NonNull
  public final CardView cvBtnBack;

  @NonNull
  public final CardView cvBtnShowHideCvResult;

  @NonNull
  public final CardView cvResult;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etSize;

  @NonNull
  public final FrameLayout flAppSubTitle;

  @NonNull
  public final FrameLayout flAppTitle;

  /**
   * Child binding for the included banner, built by ItemAdsBannerBinding.bind from the view found
   * under R.id.incAdView. The banner's inner views are reached through this object, not as a bare
   * View.
   */
  @NonNull
  public final ItemAdsBannerBinding incAdView;

  @NonNull
  public final ImageView ivAppTitle;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final ImageView ivBtnShowHideCvResult;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llProductPrice;

  @NonNull
  public final LinearLayout llProductPricePerUnit;

  @NonNull
  public final LinearLayout llProductSize;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvCalculatedResult;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final TextView tvTitleResult;

  private PricePerUnitCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCalculate, @NonNull ImageView btnHistory,
      @NonNull ConstraintLayout clInputOutputZone, @NonNull CardView cvBtnBack,
      @NonNull CardView cvBtnShowHideCvResult, @NonNull CardView cvResult,
      @NonNull EditText etPrice, @NonNull EditText etSize, @NonNull FrameLayout flAppSubTitle,
      @NonNull FrameLayout flAppTitle, @NonNull ItemAdsBannerBinding incAdView,
      @NonNull ImageView ivAppTitle, @NonNull ImageView ivBtnBack,
      @NonNull ImageView ivBtnShowHideCvResult, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llProductPrice, @NonNull LinearLayout llProductPricePerUnit,
      @NonNull LinearLayout llProductSize, @NonNull LinearLayout llResult,
      @NonNull TextView tvCalculatedResult, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductSize, @NonNull TextView tvTitleResult) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnHistory = btnHistory;
    this.clInputOutputZone = clInputOutputZone;
    this.cvBtnBack = cvBtnBack;
    this.cvBtnShowHideCvResult = cvBtnShowHideCvResult;
    this.cvResult = cvResult;
    this.etPrice = etPrice;
    this.etSize = etSize;
    this.flAppSubTitle = flAppSubTitle;
    this.flAppTitle = flAppTitle;
    this.incAdView = incAdView;
    this.ivAppTitle = ivAppTitle;
    this.ivBtnBack = ivBtnBack;
    this.ivBtnShowHideCvResult = ivBtnShowHideCvResult;
    this.llInput = llInput;
    this.llProductPrice = llProductPrice;
    this.llProductPricePerUnit = llProductPricePerUnit;
    this.llProductSize = llProductSize;
    this.llResult = llResult;
    this.tvCalculatedResult = tvCalculatedResult;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSize = tvProductSize;
    this.tvTitleResult = tvTitleResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because there is no container, the root's layout_
   * attributes are not turned into LayoutParams here; whoever later adds the root supplies them.
   */
  @NonNull
  public static PricePerUnitCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricePerUnitCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToParent false so the inflater can build LayoutParams that fit the
    // parent while attachment stays in this method. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.price_per_unit_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path is used for inflated and pre-existing views, so both get the same
    // missing-view check.
    return bind(root);
  }

  /**
   * Checks the views in the order listed below and stops at the first one that is absent. For
   * example, if btnCalculate is found but btnHistory is not, none of the later views are looked up
   * and the exception names btnHistory.
   */
  @NonNull
  public static PricePerUnitCalculatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the ID of the view that was
      // not found; the code after the block reads only this variable.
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

      id = R.id.cvBtnBack;
      CardView cvBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnBack == null) {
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

      id = R.id.flAppSubTitle;
      FrameLayout flAppSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (flAppSubTitle == null) {
        break missingId;
      }

      id = R.id.flAppTitle;
      FrameLayout flAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (flAppTitle == null) {
        break missingId;
      }

      id = R.id.incAdView;
      // Looked up as a plain View because its concrete type belongs to the included layout, which
      // is handled by the nested binding below.
      View incAdView = ViewBindings.findChildViewById(rootView, id);
      if (incAdView == null) {
        break missingId;
      }
      // The nested binding is created here, in lookup order. If a later view is missing, it is
      // dropped together with the other locals and never reaches a field.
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

      id = R.id.llProductPrice;
      LinearLayout llProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (llProductPrice == null) {
        break missingId;
      }

      id = R.id.llProductPricePerUnit;
      LinearLayout llProductPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (llProductPricePerUnit == null) {
        break missingId;
      }

      id = R.id.llProductSize;
      LinearLayout llProductSize = ViewBindings.findChildViewById(rootView, id);
      if (llProductSize == null) {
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

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductSize;
      TextView tvProductSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tvTitleResult;
      TextView tvTitleResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleResult == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The root cast is the last
      // point at which bind can fail.
      return new PricePerUnitCalculatorBinding((ConstraintLayout) rootView, btnCalculate, btnHistory,
          clInputOutputZone, cvBtnBack, cvBtnShowHideCvResult, cvResult, etPrice, etSize,
          flAppSubTitle, flAppTitle, binding_incAdView, ivAppTitle, ivBtnBack, ivBtnShowHideCvResult,
          llInput, llProductPrice, llProductPricePerUnit, llProductSize, llResult,
          tvCalculatedResult, tvProductPrice, tvProductSize, tvTitleResult);
    }
    // getResourceName gives the full package:type/entry form, so a missing btnHistory is reported
    // as something like com.sollemex.bestprice:id/btnHistory rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to mark a required view as null, so callers catching that
    // type will see a layout mismatch here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
