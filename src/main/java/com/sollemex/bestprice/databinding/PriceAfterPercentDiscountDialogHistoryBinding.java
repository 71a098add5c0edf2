/*
 * Binds the history dialog layout: its close and clear image buttons, a title, a table header row,
 * a RecyclerView for the rows, and a card with a text used when there are no items. inflate builds
 * the tree from R.layout.price_after_percent_discount_dialog_history and passes it to bind; bind
 * can also be called on an existing tree. bind looks up the seven IDs in order and returns a fully
 * populated binding, or throws a NullPointerException naming the first ID it could not find.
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

public final class PriceAfterPercentDiscountDialogHistoryBinding implements ViewBinding {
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
   * Reachable only from bind, which passes each view only after a non-null lookup.
   */
  private PriceAfterPercentDiscountDialogHistoryBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  /**
   * The result is detached; a dialog or container must be given getRoot before the views appear.
   */
  @NonNull
  public static PriceAfterPercentDiscountDialogHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceAfterPercentDiscountDialogHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of the parent, which
    // bind requires; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.price_after_percent_discount_dialog_history, parent, false);
    // A non-null parent is needed here whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceAfterPercentDiscountDialogHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id tracks the current lookup, so a break leaves it set to the missing view's ID. For
    // example, if btnClear and btnClose exist but cvAlertOnNoAnyItem does not, the last four
    // lookups never run.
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

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new PriceAfterPercentDiscountDialogHistoryBinding((ConstraintLayout) rootView,
          btnClear, btnClose, cvAlertOnNoAnyItem, llTableHeader, recyclerViewTypeTable,
          tvAlertOnNoAnyItem, tvDialogTitle);
    }
    // The ID is converted to its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
