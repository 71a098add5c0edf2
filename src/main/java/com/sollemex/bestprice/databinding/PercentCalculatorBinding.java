/*
 * Gathers the twenty-four views of R.layout.percent_calculator, plus the binding of its included
 * banner, into one immutable object. Screen code can then read inputs, write results and wire up
 * buttons through typed fields. Construction goes through inflate, which builds the tree and
 * delegates to bind, or through bind on an existing tree. bind resolves the ids one after another
 * beneath the root and stops at the first that is absent, reporting it by resource name in a
 * NullPointerException. Only when all resolve does it call the private constructor, and since the
 * fields are final a binding never points at views from a different tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

/**
 * No public constructor; the three static factories are the only entry points, and all of them end
 * in bind.
 */
public final class PercentCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCalculate;

  @NonNull
  public final ImageView btnEditCategory;

  @NonNull
  public final ImageView btnHistory;

  /**
   * A ConstraintLayout nested inside the root; bind finds it like any other child, and it is
   * distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clInputOutputZone;

  @NonNull
  public final CardView cvBtnShowHideCvResult;

  @NonNull
  public final CardView cvResult;

  @NonNull
  public final EditText etNewPrice;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etOldPrice;

  /**
   * Binding of the included banner, found under the same id the menu binding uses; each lookup
   * searches only its own tree, so the shared id does not clash.
   */
  @NonNull
  public final ItemAdsBannerBinding incAdView;

  @NonNull
  public final ImageView ivBtnShowHideCvResult;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llCalculatedResult;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llResultChangePercent;

  @NonNull
  public final LinearLayout llResultChangePrice;

  /**
   * Holds only the reference; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPriceChange;

  @NonNull
  public final TextView tvPricePercentChange;

  @NonNull
  public final TextView tvTitleOfPriceChange;

  @NonNull
  public final TextView tvTitleOfPricePercentChange;

  @NonNull
  public final TextView tvTitleResult;

  /**
   * Takes the references in the same order bind resolves them, which keeps the long argument list
   * aligned with the lookup sequence.
   */
  private PercentCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCalculate, @NonNull ImageView btnEditCategory,
      @NonNull ImageView btnHistory, @NonNull ConstraintLayout clInputOutputZone,
      @NonNull CardView cvBtnShowHideCvResult, @NonNull CardView cvResult,
      @NonNull EditText etNewPrice, @NonNull EditText etNote, @NonNull EditText etOldPrice,
      @NonNull ItemAdsBannerBinding incAdView, @NonNull ImageView ivBtnShowHideCvResult,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llCalculatedResult,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llResultChangePercent, @NonNull LinearLayout llResultChangePrice,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNewPrice,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPriceChange,
      @NonNull TextView tvPricePercentChange, @NonNull TextView tvTitleOfPriceChange,
      @NonNull TextView tvTitleOfPricePercentChange, @NonNull TextView tvTitleResult) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnEditCategory = btnEditCategory;
    this.btnHistory = btnHistory;
    this.clInputOutputZone = clInputOutputZone;
    this.cvBtnShowHideCvResult = cvBtnShowHideCvResult;
    this.cvResult = cvResult;
    this.etNewPrice = etNewPrice;
    this.etNote = etNote;
    this.etOldPrice = etOldPrice;
    this.incAdView = incAdView;
    this.ivBtnShowHideCvResult = ivBtnShowHideCvResult;
    this.linearLayout2 = linearLayout2;
    this.llCalculatedResult = llCalculatedResult;
    this.llInput = llInput;
    this.llResult = llResult;
    this.llResultChangePercent = llResultChangePercent;
    this.llResultChangePrice = llResultChangePrice;
    this.recyclerView = recyclerView;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPriceChange = tvPriceChange;
    this.tvPricePercentChange = tvPricePercentChange;
    this.tvTitleOfPriceChange = tvTitleOfPriceChange;
    this.tvTitleOfPricePercentChange = tvTitleOfPricePercentChange;
    this.tvTitleResult = tvTitleResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static PercentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller attaches getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PercentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies LayoutParams because attachToRoot is false. Attaching
    // happens explicitly below, so inflate returns the layout root and not parent.
    View root = inflater.inflate(R.layout.percent_calculator, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentCalculatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCalculate;
      // Lookups run in a fixed order, so when several views are absent the error names only the
      // earliest one in this sequence. For example, if both etNote and tvTitleResult are missing,
      // only etNote is reported.
      ImageView btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btnEditCategory;
      ImageView btnEditCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCategory == null) {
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

      id = R.id.etNewPrice;
      EditText etNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (etNewPrice == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.etOldPrice;
      EditText etOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (etOldPrice == null) {
        break missingId;
      }

      id = R.id.incAdView;
      // Typed as View because the include's root is handed straight to the nested binding rather
      // than used directly.
      View incAdView = ViewBindings.findChildViewById(rootView, id);
      if (incAdView == null) {
        break missingId;
      }
      ItemAdsBannerBinding binding_incAdView = ItemAdsBannerBinding.bind(incAdView);

      id = R.id.ivBtnShowHideCvResult;
      ImageView ivBtnShowHideCvResult = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnShowHideCvResult == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llCalculatedResult;
      LinearLayout llCalculatedResult = ViewBindings.findChildViewById(rootView, id);
      if (llCalculatedResult == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.llResultChangePercent;
      LinearLayout llResultChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (llResultChangePercent == null) {
        break missingId;
      }

      id = R.id.llResultChangePrice;
      LinearLayout llResultChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (llResultChangePrice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Uses the same id constant as the list in the percent_calculator_dialog_edit_category
      // binding, which works because lookups are limited to this root's descendants.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceChange;
      TextView tvPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChange == null) {
        break missingId;
      }

      id = R.id.tvPricePercentChange;
      TextView tvPricePercentChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePercentChange == null) {
        break missingId;
      }

      id = R.id.tvTitleOfPriceChange;
      TextView tvTitleOfPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOfPriceChange == null) {
        break missingId;
      }

      id = R.id.tvTitleOfPricePercentChange;
      TextView tvTitleOfPricePercentChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOfPricePercentChange == null) {
        break missingId;
      }

      id = R.id.tvTitleResult;
      TextView tvTitleResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleResult == null) {
        break missingId;
      }

      // All twenty-five lookups succeeded to reach this point; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException instead of the missing-view
      // error.
      return new PercentCalculatorBinding((ConstraintLayout) rootView, btnCalculate, btnEditCategory,
          btnHistory, clInputOutputZone, cvBtnShowHideCvResult, cvResult, etNewPrice, etNote,
          etOldPrice, binding_incAdView, ivBtnShowHideCvResult, linearLayout2, llCalculatedResult,
          llInput, llResult, llResultChangePercent, llResultChangePrice, recyclerView, tvNewPrice,
          tvOldPrice, tvPriceChange, tvPricePercentChange, tvTitleOfPriceChange,
          tvTitleOfPricePercentChange, tvTitleResult);
    }
    // id still holds the constant of the failed lookup, because each step assigns it before
    // searching; getResourceName converts it to a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
