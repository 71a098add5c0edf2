/*
 * Binds one more-menu row layout, exposing its RadioButton, function-name text and the row's
 * LinearLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * takes the row container straight from the root, then looks up the two children by id, and it
 * builds the binding only when both are found.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

public final class PercentCalculatorDialogMoreMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFunctionName;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvFunctionName;

  private PercentCalculatorDialogMoreMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFunctionName, @NonNull RadioButton radioButton,
      @NonNull TextView tvFunctionName) {
    this.rootView = rootView;
    this.llFunctionName = llFunctionName;
    this.radioButton = radioButton;
    this.tvFunctionName = tvFunctionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PercentCalculatorDialogMoreMenuItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PercentCalculatorDialogMoreMenuItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.percent_calculator_dialog_more_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentCalculatorDialogMoreMenuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The row container is the root cast to LinearLayout, so no id is assigned before this
      // point; the first break can only follow the radioButton assignment, which means id is
      // always set when the label block is left.
      LinearLayout llFunctionName = (LinearLayout) rootView;

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvFunctionName;
      TextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      return new PercentCalculatorDialogMoreMenuItemBinding((LinearLayout) rootView, llFunctionName,
          radioButton, tvFunctionName);
    }
    // id is the lookup that failed; radioButton is checked first, so it is named when both
    // children are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
