/*
 * Binds the basic_calculator_dialog_history layout, exposing two ImageViews, a CardView, a
 * RecyclerView and two TextViews beneath a ConstraintLayout root. inflate creates the view tree
 * and passes it to bind. bind resolves each child in a fixed order and either builds the binding
 * or throws, naming the first view it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

public final class BasicCalculatorDialogHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and assigned once, so they keep pointing at the views found during
   * bind.
   */
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvAlertOnNoAnyItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAlertOnNoAnyItem;

  @NonNull
  public final TextView tvDialogTitle;

  private BasicCalculatorDialogHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClear, @NonNull ImageView btnClose,
      @NonNull CardView cvAlertOnNoAnyItem, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAlertOnNoAnyItem, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.cvAlertOnNoAnyItem = cvAlertOnNoAnyItem;
    this.recyclerView = recyclerView;
    this.tvAlertOnNoAnyItem = tvAlertOnNoAnyItem;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicCalculatorDialogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicCalculatorDialogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true, addView is used
    // instead, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.basic_calculator_dialog_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicCalculatorDialogHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so the failure path can report exactly which view was
      // missing first.
      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cvAlertOnNoAnyItem;
      CardView cvAlertOnNoAnyItem = ViewBindings.findChildViewById(rootView, id);
      if (cvAlertOnNoAnyItem == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The RecyclerView is only located here. Its adapter and layout manager, if any, must be set
      // by whoever uses this binding.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAlertOnNoAnyItem;
      TextView tvAlertOnNoAnyItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertOnNoAnyItem == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Argument order matches the private constructor. The cast requires a ConstraintLayout root.
      return new BasicCalculatorDialogHistoryBinding((ConstraintLayout) rootView, btnClear, btnClose,
          cvAlertOnNoAnyItem, recyclerView, tvAlertOnNoAnyItem, tvDialogTitle);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
