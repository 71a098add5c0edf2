/*
 * Binds the views of the compare_price_per_unit_dialog_history layout to final fields. Both
 * inflate overloads end in bind. bind looks up two buttons, a card, a RecyclerView and two
 * TextViews in a fixed order and builds the binding only if all six exist; otherwise it throws
 * with the resource name of the first one not found.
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

public final class ComparePricePerUnitDialogHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClearHistory;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvAlertOnNoAnyItem;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final TextView tvAlertOnNoAnyItem;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so bind is the only path to an instance, and every argument it passes has been
   * checked for null.
   */
  private ComparePricePerUnitDialogHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClearHistory, @NonNull ImageView btnClose,
      @NonNull CardView cvAlertOnNoAnyItem, @NonNull RecyclerView recyclerViewHistory,
      @NonNull TextView tvAlertOnNoAnyItem, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnClearHistory = btnClearHistory;
    this.btnClose = btnClose;
    this.cvAlertOnNoAnyItem = cvAlertOnNoAnyItem;
    this.recyclerViewHistory = recyclerViewHistory;
    this.tvAlertOnNoAnyItem = tvAlertOnNoAnyItem;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * Returns the root view bind received, typed as ConstraintLayout by bind's cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root is not attached, and the caller must place getRoot in a
   * hierarchy.
   */
  @NonNull
  public static ComparePricePerUnitDialogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparePricePerUnitDialogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; the parent only provides layout params if
    // given.
    View root = inflater.inflate(R.layout.compare_price_per_unit_dialog_history, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root containing all six views; any other root type fails the cast at
   * the end.
   */
  @NonNull
  public static ComparePricePerUnitDialogHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it identifies the view that was not found. For
    // example, if btnClearHistory, btnClose and cvAlertOnNoAnyItem are found but
    // recyclerViewHistory is not, id is R.id.recyclerViewHistory. If several are absent, only the
    // first in this order appears in the message.
    missingId: {
      id = R.id.btnClearHistory;
      // findChildViewById returns null when rootView has no descendant with this ID.
      ImageView btnClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClearHistory == null) {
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

      id = R.id.recyclerViewHistory;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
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

      // Reached only once all six lookups have succeeded, so no field of the binding is null.
      return new ComparePricePerUnitDialogHistoryBinding((ConstraintLayout) rootView,
          btnClearHistory, btnClose, cvAlertOnNoAnyItem, recyclerViewHistory, tvAlertOnNoAnyItem,
          tvDialogTitle);
    }
    // e.g. "com.sollemex.bestprice:id/recyclerViewHistory" when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps callers from ever receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
