/*
 * Binds the basic_calculator layout: one root ConstraintLayout plus a long set of required
 * children, namely CardViews, ImageViews, FrameLayouts, an EditText, a nested ConstraintLayout and
 * an included layout. The included layout is exposed as its own binding object. Construction flows
 * the same way as the other bindings here. inflate builds the view tree and optionally attaches
 * it, then bind looks up each child by id in a fixed order, and only when every lookup succeeds
 * does the private constructor receive them all. Callers read the public fields afterward; none of
 * them change after construction.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

public final class BasicCalculatorBinding implements ViewBinding {
  /**
   * The root is the view passed to bind, cast to ConstraintLayout, and is returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so it keeps pointing at the view
   * found during bind for as long as this binding lives.
   */
  @NonNull
  public final ImageView btnHistory;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout clInputOutputZone;

  @NonNull
  public final CardView cvBtnBack;

  @NonNull
  public final CardView cvBtnBackspace;

  @NonNull
  public final CardView cvBtnCalculate;

  @NonNull
  public final CardView cvBtnClear;

  @NonNull
  public final CardView cvBtnDiv;

  @NonNull
  public final CardView cvBtnDot;

  @NonNull
  public final CardView cvBtnMinus;

  @NonNull
  public final CardView cvBtnMultiply;

  @NonNull
  public final CardView cvBtnNumber0;

  @NonNull
  public final CardView cvBtnNumber1;

  @NonNull
  public final CardView cvBtnNumber2;

  @NonNull
  public final CardView cvBtnNumber3;

  @NonNull
  public final CardView cvBtnNumber4;

  @NonNull
  public final CardView cvBtnNumber5;

  @NonNull
  public final CardView cvBtnNumber6;

  @NonNull
  public final CardView cvBtnNumber7;

  @NonNull
  public final CardView cvBtnNumber8;

  @NonNull
  public final CardView cvBtnNumber9;

  @NonNull
  public final CardView cvBtnPercent;

  @NonNull
  public final CardView cvBtnPlus;

  @NonNull
  public final EditText etInputNumber;

  @NonNull
  public final FrameLayout flAppSubTitle;

  @NonNull
  public final FrameLayout flAppTitle;

  /**
   * Typed as ItemAdsBannerBinding rather than View, because bind wraps the included layout before
   * storing it.
   */
  @NonNull
  public final ItemAdsBannerBinding incAdView;

  @NonNull
  public final ImageView ivAppTitle;

  @NonNull
  public final ImageView ivBtnBack;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected null
   * lookups. Arguments are positional, and their order must match the call at the end of bind
   * exactly, or views land in the wrong fields without any error when the types agree.
   */
  private BasicCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnHistory,
      @NonNull ConstraintLayout clInputOutputZone, @NonNull CardView cvBtnBack,
      @NonNull CardView cvBtnBackspace, @NonNull CardView cvBtnCalculate,
      @NonNull CardView cvBtnClear, @NonNull CardView cvBtnDiv, @NonNull CardView cvBtnDot,
      @NonNull CardView cvBtnMinus, @NonNull CardView cvBtnMultiply, @NonNull CardView cvBtnNumber0,
      @NonNull CardView cvBtnNumber1, @NonNull CardView cvBtnNumber2, @NonNull CardView cvBtnNumber3,
      @NonNull CardView cvBtnNumber4, @NonNull CardView cvBtnNumber5, @NonNull CardView cvBtnNumber6,
      @NonNull CardView cvBtnNumber7, @NonNull CardView cvBtnNumber8, @NonNull CardView cvBtnNumber9,
      @NonNull CardView cvBtnPercent, @NonNull CardView cvBtnPlus, @NonNull EditText etInputNumber,
      @NonNull FrameLayout flAppSubTitle, @NonNull FrameLayout flAppTitle,
      @NonNull ItemAdsBannerBinding incAdView, @NonNull ImageView ivAppTitle,
      @NonNull ImageView ivBtnBack) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.clInputOutputZone = clInputOutputZone;
    this.cvBtnBack = cvBtnBack;
    this.cvBtnBackspace = cvBtnBackspace;
    this.cvBtnCalculate = cvBtnCalculate;
    this.cvBtnClear = cvBtnClear;
    this.cvBtnDiv = cvBtnDiv;
    this.cvBtnDot = cvBtnDot;
    this.cvBtnMinus = cvBtnMinus;
    this.cvBtnMultiply = cvBtnMultiply;
    this.cvBtnNumber0 = cvBtnNumber0;
    this.cvBtnNumber1 = cvBtnNumber1;
    this.cvBtnNumber2 = cvBtnNumber2;
    this.cvBtnNumber3 = cvBtnNumber3;
    this.cvBtnNumber4 = cvBtnNumber4;
    this.cvBtnNumber5 = cvBtnNumber5;
    this.cvBtnNumber6 = cvBtnNumber6;
    this.cvBtnNumber7 = cvBtnNumber7;
    this.cvBtnNumber8 = cvBtnNumber8;
    this.cvBtnNumber9 = cvBtnNumber9;
    this.cvBtnPercent = cvBtnPercent;
    this.cvBtnPlus = cvBtnPlus;
    this.etInputNumber = etInputNumber;
    this.flAppSubTitle = flAppSubTitle;
    this.flAppTitle = flAppTitle;
    this.incAdView = incAdView;
    this.ivAppTitle = ivAppTitle;
    this.ivBtnBack = ivBtnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The root therefore gets default layout
    // params rather than ones from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, addView attaches the root
    // afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.basic_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicCalculatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run top to bottom, and id is overwritten before each one. A break therefore leaves
      // id at the first missing view in this order, and later missing views go unreported.
      id = R.id.btnHistory;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      // Found under rootView like the others, even though it is itself a ConstraintLayout.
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

      id = R.id.cvBtnBackspace;
      CardView cvBtnBackspace = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnBackspace == null) {
        break missingId;
      }

      id = R.id.cvBtnCalculate;
      CardView cvBtnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnCalculate == null) {
        break missingId;
      }

      id = R.id.cvBtnClear;
      CardView cvBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnClear == null) {
        break missingId;
      }

      id = R.id.cvBtnDiv;
      CardView cvBtnDiv = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnDiv == null) {
        break missingId;
      }

      id = R.id.cvBtnDot;
      CardView cvBtnDot = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnDot == null) {
        break missingId;
      }

      id = R.id.cvBtnMinus;
      CardView cvBtnMinus = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnMinus == null) {
        break missingId;
      }

      id = R.id.cvBtnMultiply;
      CardView cvBtnMultiply = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnMultiply == null) {
        break missingId;
      }

      // The ten cvBtnNumber lookups run from 0 to 9. Only the first of them that is absent, if
      // any, is reported.
      id = R.id.cvBtnNumber0;
      CardView cvBtnNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnNumber0 == null) {
        break missingId;
      }

      id = R.id.cvBtnNumber1;
      CardView cvBtnNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnNumber1 == null) {
        break missingId;
      }

      id = R.id.cvBtnNumber2;
      CardView cvBtnNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnNumber2 == null) {
        break missingId;
      }

      id = R.id.cvBtnNumber3;
      CardView cvBtnNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnNumber3 == null) {
        break missingId;
      }

      id = R.id.cvBtnNumber4;
      CardView cvBtnNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnNumber4 == null) {
        break missingId;
      }

      id = R.id.cvBtnNumber5;
      CardView cvBtnNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnNumber5 == null) {
        break missingId;
      }

      id = R.id.cvBtnNumber6;
      CardView cvBtnNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnNumber6 == null) {
        break missingId;
      }

      id = R.id.cvBtnNumber7;
      CardView cvBtnNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnNumber7 == null) {
        break missingId;
      }

      id = R.id.cvBtnNumber8;
      CardView cvBtnNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnNumber8 == null) {
        break missingId;
      }

      id = R.id.cvBtnNumber9;
      CardView cvBtnNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnNumber9 == null) {
        break missingId;
      }

      id = R.id.cvBtnPercent;
      CardView cvBtnPercent = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnPercent == null) {
        break missingId;
      }

      id = R.id.cvBtnPlus;
      CardView cvBtnPlus = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnPlus == null) {
        break missingId;
      }

      // The only EditText in this layout; a missing one stops binding just as a missing CardView
      // would.
      id = R.id.etInputNumber;
      EditText etInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputNumber == null) {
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
      // The included layout is first found as a plain View, since its root type is not fixed here.
      View incAdView = ViewBindings.findChildViewById(rootView, id);
      if (incAdView == null) {
        break missingId;
      }
      // Only runs after the null check above. Any checks on the included layout's own children
      // happen inside ItemAdsBannerBinding.bind, not in this labeled block.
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

      // Reached only when every lookup succeeded. binding_incAdView is passed where the
      // constructor expects the included binding, and the cast requires the layout root to be a
      // ConstraintLayout.
      return new BasicCalculatorBinding((ConstraintLayout) rootView, btnHistory, clInputOutputZone,
          cvBtnBack, cvBtnBackspace, cvBtnCalculate, cvBtnClear, cvBtnDiv, cvBtnDot, cvBtnMinus,
          cvBtnMultiply, cvBtnNumber0, cvBtnNumber1, cvBtnNumber2, cvBtnNumber3, cvBtnNumber4,
          cvBtnNumber5, cvBtnNumber6, cvBtnNumber7, cvBtnNumber8, cvBtnNumber9, cvBtnPercent,
          cvBtnPlus, etInputNumber, flAppSubTitle, flAppTitle, binding_incAdView, ivAppTitle,
          ivBtnBack);
    }
    // Builds the message from the id left by the last lookup that failed, for example a missing
    // etInputNumber gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
