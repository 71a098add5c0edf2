/*
 * Gives typed access to the views of the history dialog layout: the clear and close buttons, the
 * alert card shown for an empty list, the table header, the RecyclerView and the title. Callers
 * get an instance through inflate or bind. bind checks seven child views in order and throws a
 * NullPointerException naming the first one missing. The root must be a ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

public final class PriceBeforePercentDiscountDialogHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvAlertOnNoAnyItem;

  @NonNull
  public final LinearLayout llTableHeader;

  @NonNull
  public final RecyclerView recyclerViewTypeTable;

  @NonNull
  public final TextView tvAlertOnNoAnyItem;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so bind is the only way in, and bind has already rejected every null view.
   */
  private PriceBeforePercentDiscountDialogHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClear, @NonNull ImageView btnClose,
      @NonNull CardView cvAlertOnNoAnyItem, @NonNull LinearLayout llTableHeader,
      @NonNull RecyclerView recyclerViewTypeTable, @NonNull TextView tvAlertOnNoAnyItem,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.cvAlertOnNoAnyItem = cvAlertOnNoAnyItem;
    this.llTableHeader = llTableHeader;
    this.recyclerViewTypeTable = recyclerViewTypeTable;
    this.tvAlertOnNoAnyItem = tvAlertOnNoAnyItem;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, for use as the dialog's content view.
    return rootView;
  }

  @NonNull
  public static PriceBeforePercentDiscountDialogHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML size attributes only take effect once the root
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceBeforePercentDiscountDialogHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the dialog's own root; attaching, if
    // asked for, is done by hand below.
    View root = inflater.inflate(R.layout.price_before_percent_discount_dialog_history, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceBeforePercentDiscountDialogHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.llTableHeader;
      LinearLayout llTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (llTableHeader == null) {
        break missingId;
      }

      id = R.id.recyclerViewTypeTable;
      RecyclerView recyclerViewTypeTable = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTypeTable == null) {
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

      // The cast needs a ConstraintLayout root, and fails with ClassCastException otherwise.
      return new PriceBeforePercentDiscountDialogHistoryBinding((ConstraintLayout) rootView,
          btnClear, btnClose, cvAlertOnNoAnyItem, llTableHeader, recyclerViewTypeTable,
          tvAlertOnNoAnyItem, tvDialogTitle);
    }
    // Builds the exception text from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
