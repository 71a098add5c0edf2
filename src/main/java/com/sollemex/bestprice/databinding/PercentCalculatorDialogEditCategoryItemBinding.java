/*
 * Wraps the inflated edit-category row layout and gives typed references to its delete image, pin
 * button and name text, plus the row's own LinearLayout root. Both inflate overloads create the
 * view tree and end in bind, and callers can also call bind directly on a view they already hold.
 * bind resolves each required child by id, and the private constructor runs only after every
 * lookup has succeeded, so no public field is null on a built binding.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

public final class PercentCalculatorDialogEditCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final Button btnPin;

  @NonNull
  public final LinearLayout llCategoryItem;

  @NonNull
  public final TextView tvCategoryName;

  private PercentCalculatorDialogEditCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull Button btnPin, @NonNull LinearLayout llCategoryItem,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnPin = btnPin;
    this.llCategoryItem = llCategoryItem;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PercentCalculatorDialogEditCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PercentCalculatorDialogEditCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view, and attaching is left to addView below; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.percent_calculator_dialog_edit_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentCalculatorDialogEditCategoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnPin;
      Button btnPin = ViewBindings.findChildViewById(rootView, id);
      if (btnPin == null) {
        break missingId;
      }

      // No lookup is needed here: this field is the root itself cast to LinearLayout, so
      // llCategoryItem and getRoot() return the same object, and a root of another class fails
      // with ClassCastException, not the missing-view exception.
      LinearLayout llCategoryItem = (LinearLayout) rootView;

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new PercentCalculatorDialogEditCategoryItemBinding((LinearLayout) rootView, btnDelete,
          btnPin, llCategoryItem, tvCategoryName);
    }
    // Reached only through a break, with id holding the first failed lookup; if both btnPin and
    // tvCategoryName are absent, the message names btnPin because the lookups run in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
