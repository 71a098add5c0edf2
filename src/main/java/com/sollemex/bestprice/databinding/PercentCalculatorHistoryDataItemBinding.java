/*
 * Binds one history data row, giving typed access to a delete image, six text views for the old
 * and new price, the change, the percent change, its title and a note, and the LinearLayout root.
 * The inflate overloads inflate the layout and delegate to bind. bind looks up the seven children
 * by id in declaration order and builds the binding only when all are found, so every public field
 * is non-null on a returned instance. A missing child stops binding with a NullPointerException
 * that carries the resource name of the first id not found.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

public final class PercentCalculatorHistoryDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPriceChange;

  @NonNull
  public final TextView tvPricePercentChange;

  @NonNull
  public final TextView tvTitleOfPriceChange;

  private PercentCalculatorHistoryDataItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull TextView tvNewPrice, @NonNull TextView tvNote,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPriceChange,
      @NonNull TextView tvPricePercentChange, @NonNull TextView tvTitleOfPriceChange) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tvNewPrice = tvNewPrice;
    this.tvNote = tvNote;
    this.tvOldPrice = tvOldPrice;
    this.tvPriceChange = tvPriceChange;
    this.tvPricePercentChange = tvPricePercentChange;
    this.tvTitleOfPriceChange = tvTitleOfPriceChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PercentCalculatorHistoryDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PercentCalculatorHistoryDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params to the inflater; the view is added with addView only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.percent_calculator_history_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentCalculatorHistoryDataItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching so the catch-all after the block always knows which
      // one failed; keep that pattern when adding views.
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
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

      // The root cast assumes the layout's top element is a LinearLayout; another type throws
      // ClassCastException here.
      return new PercentCalculatorHistoryDataItemBinding((LinearLayout) rootView, btnDelete,
          tvNewPrice, tvNote, tvOldPrice, tvPriceChange, tvPricePercentChange, tvTitleOfPriceChange);
    }
    // If tvNote and tvPriceChange were both missing, tvNote would be reported, since it is looked
    // up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
