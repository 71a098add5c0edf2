/*
 * Collects the six views of R.layout.percent_calculator_dialog_edit_category into one object with
 * final, non-null fields. inflate builds the tree and passes it to bind, and bind can also be
 * called on a tree built elsewhere. bind resolves each id beneath the root in turn and throws a
 * NullPointerException naming the first absent id, so a returned binding always holds every view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

public final class PercentCalculatorDialogEditCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddItem;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText etCategoryName;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Same id constant as the recycler in PercentCalculatorBinding; bind only searches this root's
   * descendants, so each binding gets its own view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDialogTitle;

  private PercentCalculatorDialogEditCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddItem, @NonNull ImageView btnClose, @NonNull EditText etCategoryName,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnClose = btnClose;
    this.etCategoryName = etCategoryName;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PercentCalculatorDialogEditCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PercentCalculatorDialogEditCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for LayoutParams and attaching manually keeps the returned view the
    // layout root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.percent_calculator_dialog_edit_category, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentCalculatorDialogEditCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAddItem;
      // The first lookup that returns null ends the block with id naming that view. For example,
      // with btnClose absent, id stays R.id.btnClose and the btnAddItem already found is
      // discarded.
      ImageView btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.etCategoryName;
      EditText etCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (etCategoryName == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new PercentCalculatorDialogEditCategoryBinding((ConstraintLayout) rootView, btnAddItem,
          btnClose, etCategoryName, linearLayout, recyclerView, tvDialogTitle);
    }
    // Converts the failing id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
