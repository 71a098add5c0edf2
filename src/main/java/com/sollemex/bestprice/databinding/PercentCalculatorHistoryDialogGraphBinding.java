/*
 * Binds the history graph dialog layout, exposing a HorizontalBarChart from the MPAndroidChart
 * library, close and export images, an empty-state card with its text, and category and title
 * texts over a ConstraintLayout root. The inflate overloads inflate the layout and delegate to
 * bind. bind resolves seven children by id in a fixed order, and the constructor runs only after
 * all are found. If any is absent, binding stops with a NullPointerException naming the first
 * missing id.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.sollemex.bestprice.R;

public final class PercentCalculatorHistoryDialogGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The chart widget from MPAndroidChart, which the caller configures and fills through this
   * field.
   */
  @NonNull
  public final HorizontalBarChart bcBarChart;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnExportData;

  @NonNull
  public final CardView cvAlertOnNoAnyItem;

  @NonNull
  public final TextView tvAlertOnNoAnyItem;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvDialogTitle;

  private PercentCalculatorHistoryDialogGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalBarChart bcBarChart, @NonNull ImageView btnClose,
      @NonNull ImageView btnExportData, @NonNull CardView cvAlertOnNoAnyItem,
      @NonNull TextView tvAlertOnNoAnyItem, @NonNull TextView tvCategoryName,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.bcBarChart = bcBarChart;
    this.btnClose = btnClose;
    this.btnExportData = btnExportData;
    this.cvAlertOnNoAnyItem = cvAlertOnNoAnyItem;
    this.tvAlertOnNoAnyItem = tvAlertOnNoAnyItem;
    this.tvCategoryName = tvCategoryName;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PercentCalculatorHistoryDialogGraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PercentCalculatorHistoryDialogGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the detached inflate; attaching is done by addView only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.percent_calculator_history_dialog_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentCalculatorHistoryDialogGraphBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The chart lookup comes first, so a layout missing the chart and any other view reports
      // bcBarChart; its result is cast to HorizontalBarChart and fails with ClassCastException if
      // another view class holds this id.
      id = R.id.bcBarChart;
      HorizontalBarChart bcBarChart = ViewBindings.findChildViewById(rootView, id);
      if (bcBarChart == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnExportData;
      ImageView btnExportData = ViewBindings.findChildViewById(rootView, id);
      if (btnExportData == null) {
        break missingId;
      }

      id = R.id.cvAlertOnNoAnyItem;
      CardView cvAlertOnNoAnyItem = ViewBindings.findChildViewById(rootView, id);
      if (cvAlertOnNoAnyItem == null) {
        break missingId;
      }

      id = R.id.tvAlertOnNoAnyItem;
      TextView tvAlertOnNoAnyItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertOnNoAnyItem == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which assumes that is the dialog layout's top
      // element.
      return new PercentCalculatorHistoryDialogGraphBinding((ConstraintLayout) rootView, bcBarChart,
          btnClose, btnExportData, cvAlertOnNoAnyItem, tvAlertOnNoAnyItem, tvCategoryName,
          tvDialogTitle);
    }
    // Turns the failed numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
