/*
 * Binds the views of the compare_price_per_unit layout to typed final fields, so callers can reach
 * them without doing their own lookups. Callers either inflate the layout, which always ends in
 * bind, or pass an already inflated root to bind. bind looks up each required child by ID in a
 * fixed order and wraps the included ad banner in its own binding. It builds the instance only
 * when every lookup succeeds; otherwise it throws, naming the first ID it could not find. The
 * instance holds no other state, and its fields never change after construction.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

/**
 * Implements ViewBinding, so getRoot is the only member the interface requires; the public final
 * fields make up the rest of what callers use.
 */
public final class ComparePricePerUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddItem;

  @NonNull
  public final ImageView btnCalculate;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final ConstraintLayout clInputOutputZone;

  @NonNull
  public final CardView cvAlertOnNoAnyItem;

  @NonNull
  public final CardView cvBtnBack;

  @NonNull
  public final FrameLayout flAppSubTitle;

  @NonNull
  public final FrameLayout flAppTitle;

  /**
   * Holds a nested binding rather than a raw View: bind wraps the included layout's root, so that
   * layout's own children are reached through this field.
   */
  @NonNull
  public final ItemAdsBannerBinding incAdView;

  @NonNull
  public final ImageView ivAppTitle;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final LinearLayout llTableHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way to get an instance; it stores the arguments as given and
   * checks nothing itself, relying on bind to pass only views it has already found.
   */
  private ComparePricePerUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddItem, @NonNull ImageView btnCalculate,
      @NonNull ImageView btnHistory, @NonNull ConstraintLayout clInputOutputZone,
      @NonNull CardView cvAlertOnNoAnyItem, @NonNull CardView cvBtnBack,
      @NonNull FrameLayout flAppSubTitle, @NonNull FrameLayout flAppTitle,
      @NonNull ItemAdsBannerBinding incAdView, @NonNull ImageView ivAppTitle,
      @NonNull ImageView ivBtnBack, @NonNull LinearLayout llTableHeader,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnCalculate = btnCalculate;
    this.btnHistory = btnHistory;
    this.clInputOutputZone = clInputOutputZone;
    this.cvAlertOnNoAnyItem = cvAlertOnNoAnyItem;
    this.cvBtnBack = cvBtnBack;
    this.flAppSubTitle = flAppSubTitle;
    this.flAppTitle = flAppTitle;
    this.incAdView = incAdView;
    this.ivAppTitle = ivAppTitle;
    this.ivBtnBack = ivBtnBack;
    this.llTableHeader = llTableHeader;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout by the cast in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the root is attached
   * nowhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ComparePricePerUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparePricePerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // the parent is still given so that it generates layout params for that root, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.compare_price_per_unit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that holds the expected children, such as one inflated elsewhere; the root
   * itself must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ComparePricePerUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the one throw at the end, and id always
    // holds the ID tried last. For example, if btnAddItem and btnCalculate are found but
    // btnHistory is not, the break leaves id equal to R.id.btnHistory. When several views are
    // absent, only the first in this order is reported.
    missingId: {
      id = R.id.btnAddItem;
      // findChildViewById searches beneath rootView and returns null when no matching descendant
      // exists; that null is the only failure this block checks.
      ImageView btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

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

      id = R.id.cvAlertOnNoAnyItem;
      CardView cvAlertOnNoAnyItem = ViewBindings.findChildViewById(rootView, id);
      if (cvAlertOnNoAnyItem == null) {
        break missingId;
      }

      id = R.id.cvBtnBack;
      CardView cvBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnBack == null) {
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
      // Looked up as a plain View, because the field stores a binding built from it rather than
      // the view itself.
      View incAdView = ViewBindings.findChildViewById(rootView, id);
      if (incAdView == null) {
        break missingId;
      }
      // Nothing here catches an exception from the nested bind, so any such exception leaves this
      // method as it is.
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

      id = R.id.llTableHeader;
      LinearLayout llTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (llTableHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, which is what makes the NonNull
      // annotations on the fields hold.
      return new ComparePricePerUnitBinding((ConstraintLayout) rootView, btnAddItem, btnCalculate,
          btnHistory, clInputOutputZone, cvAlertOnNoAnyItem, cvBtnBack, flAppSubTitle, flAppTitle,
          binding_incAdView, ivAppTitle, ivBtnBack, llTableHeader, recyclerView);
    }
    // getResourceName gives the full name, e.g. "com.sollemex.bestprice:id/btnCalculate", so the
    // message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
