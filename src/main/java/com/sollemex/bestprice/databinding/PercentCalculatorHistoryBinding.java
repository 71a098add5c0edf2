/*
 * Binds the history screen layout, exposing its action images, back card, title frames, two
 * RecyclerViews, empty-list card and text, and an included ad banner. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves twelve children by id in a fixed
 * order, and the included banner is found as a plain view and then bound by ItemAdsBannerBinding.
 * The constructor runs only after every lookup has succeeded, and any missing id stops binding
 * with an exception that names it.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

public final class PercentCalculatorHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnShowGraph;

  @NonNull
  public final CardView cvAlertOnNoAnyItem;

  @NonNull
  public final CardView cvBtnBack;

  @NonNull
  public final FrameLayout flAppSubTitle;

  @NonNull
  public final FrameLayout flAppTitle;

  /**
   * Holds the nested binding for the included layout rather than a view, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final ItemAdsBannerBinding incAdView;

  @NonNull
  public final ImageView ivAppTitle;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvHistoryData;

  @NonNull
  public final TextView tvAlertOnNoAnyItem;

  private PercentCalculatorHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClear, @NonNull ImageView btnShowGraph,
      @NonNull CardView cvAlertOnNoAnyItem, @NonNull CardView cvBtnBack,
      @NonNull FrameLayout flAppSubTitle, @NonNull FrameLayout flAppTitle,
      @NonNull ItemAdsBannerBinding incAdView, @NonNull ImageView ivAppTitle,
      @NonNull ImageView ivBtnBack, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvHistoryData, @NonNull TextView tvAlertOnNoAnyItem) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnShowGraph = btnShowGraph;
    this.cvAlertOnNoAnyItem = cvAlertOnNoAnyItem;
    this.cvBtnBack = cvBtnBack;
    this.flAppSubTitle = flAppSubTitle;
    this.flAppTitle = flAppTitle;
    this.incAdView = incAdView;
    this.ivAppTitle = ivAppTitle;
    this.ivBtnBack = ivBtnBack;
    this.rvCategory = rvCategory;
    this.rvHistoryData = rvHistoryData;
    this.tvAlertOnNoAnyItem = tvAlertOnNoAnyItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PercentCalculatorHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PercentCalculatorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent used for layout params, then attaches only on request;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.percent_calculator_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentCalculatorHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in field order: btnClear, btnShowGraph, cvAlertOnNoAnyItem, cvBtnBack,
    // flAppSubTitle, flAppTitle, incAdView, ivAppTitle, ivBtnBack, rvCategory, rvHistoryData,
    // tvAlertOnNoAnyItem; that order decides which id is reported when several are absent.
    missingId: {
      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnShowGraph;
      ImageView btnShowGraph = ViewBindings.findChildViewById(rootView, id);
      if (btnShowGraph == null) {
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
      // The included layout's root is fetched as a plain View because its concrete type is handled
      // by its own binding class.
      View incAdView = ViewBindings.findChildViewById(rootView, id);
      if (incAdView == null) {
        break missingId;
      }
      // Binding happens right after the null check, so the included layout is bound before the
      // later lookups run, and only its binding object is passed to the constructor.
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

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvHistoryData;
      RecyclerView rvHistoryData = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryData == null) {
        break missingId;
      }

      id = R.id.tvAlertOnNoAnyItem;
      TextView tvAlertOnNoAnyItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertOnNoAnyItem == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which assumes that is the layout's top element.
      return new PercentCalculatorHistoryBinding((ConstraintLayout) rootView, btnClear, btnShowGraph,
          cvAlertOnNoAnyItem, cvBtnBack, flAppSubTitle, flAppTitle, binding_incAdView, ivAppTitle,
          ivBtnBack, rvCategory, rvHistoryData, tvAlertOnNoAnyItem);
    }
    // Reached only by a break; for example, if rvCategory and tvAlertOnNoAnyItem are both missing,
    // rvCategory is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
