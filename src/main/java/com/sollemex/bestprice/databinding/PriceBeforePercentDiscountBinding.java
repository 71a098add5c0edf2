/*
 * Gives typed access to the views of the price_before_percent_discount layout, so callers reach
 * each view through a field instead of repeated id lookups. The inflate overloads build the view
 * tree and pass its root to bind. bind finds every required child by id, stops at the first one
 * missing and throws a NullPointerException naming it; otherwise it hands all views to the private
 * constructor. The included ad banner is wrapped in its own ItemAdsBannerBinding. Every field is
 * final, so an instance stays tied to the one tree it was bound to.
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

public final class PriceBeforePercentDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCalculate;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final ConstraintLayout clInputOutputZone;

  @NonNull
  public final CardView cvBtnShowHideCvResult;

  @NonNull
  public final CardView cvResult;

  @NonNull
  public final EditText etPercentDiscount;

  @NonNull
  public final EditText etPrice;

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
  public final TextView tvPercentDiscount;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTitleResult;

  /**
   * Only bind calls this, after checking each view for null, which is why every field can be
   * marked NonNull.
   */
  private PriceBeforePercentDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCalculate, @NonNull ImageView btnHistory,
      @NonNull ConstraintLayout clInputOutputZone, @NonNull CardView cvBtnShowHideCvResult,
      @NonNull CardView cvResult, @NonNull EditText etPercentDiscount, @NonNull EditText etPrice,
      @NonNull ItemAdsBannerBinding incAdView, @NonNull ImageView ivBtnShowHideCvResult,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llPercentDiscount,
      @NonNull LinearLayout llPriceAfterDiscount, @NonNull LinearLayout llProductPrice,
      @NonNull LinearLayout llResult, @NonNull TextView tvCalculatedResult,
      @NonNull TextView tvPercentDiscount, @NonNull TextView tvProductPrice,
      @NonNull TextView tvTitleResult) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnHistory = btnHistory;
    this.clInputOutputZone = clInputOutputZone;
    this.cvBtnShowHideCvResult = cvBtnShowHideCvResult;
    this.cvResult = cvResult;
    this.etPercentDiscount = etPercentDiscount;
    this.etPrice = etPrice;
    this.incAdView = incAdView;
    this.ivBtnShowHideCvResult = ivBtnShowHideCvResult;
    this.llInput = llInput;
    this.llPercentDiscount = llPercentDiscount;
    this.llPriceAfterDiscount = llPriceAfterDiscount;
    this.llProductPrice = llProductPrice;
    this.llResult = llResult;
    this.tvCalculatedResult = tvCalculatedResult;
    this.tvPercentDiscount = tvPercentDiscount;
    this.tvProductPrice = tvProductPrice;
    this.tvTitleResult = tvTitleResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root passed to bind, which callers set as content or add to a container.
    return rootView;
  }

  @NonNull
  public static PriceBeforePercentDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's XML size
    // attributes are not applied until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceBeforePercentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root instead of the parent, while a
    // non-null parent still lets the inflater create matching layout params for that root.
    View root = inflater.inflate(R.layout.price_before_percent_discount, parent, false);
    // Asking to attach with a null parent fails at addView, so a parent must be supplied whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceBeforePercentDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw below, so the code after the block runs only when
    // a view is missing.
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

      id = R.id.etPercentDiscount;
      EditText etPercentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etPercentDiscount == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.incAdView;
      View incAdView = ViewBindings.findChildViewById(rootView, id);
      if (incAdView == null) {
        break missingId;
      }
      // The included layout is found by its include id and then bound as a whole, so its inner
      // views need no separate lookup here.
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

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when all children are present.
      return new PriceBeforePercentDiscountBinding((ConstraintLayout) rootView, btnCalculate,
          btnHistory, clInputOutputZone, cvBtnShowHideCvResult, cvResult, etPercentDiscount,
          etPrice, binding_incAdView, ivBtnShowHideCvResult, llInput, llPercentDiscount,
          llPriceAfterDiscount, llProductPrice, llResult, tvCalculatedResult, tvPercentDiscount,
          tvProductPrice, tvTitleResult);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
